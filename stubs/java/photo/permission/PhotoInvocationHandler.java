// Stands in for the TakePhoto library's TakePhotoInvocationHandler: each call on the bound object
// first asks the listener for the permissions it needs, and is held back while they are asked for.
package photo.permission;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import photo.model.InvokeParam;

public class PhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private Object target;

    private PhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static PhotoInvocationHandler of(InvokeListener listener) {
        return new PhotoInvocationHandler(listener);
    }

    public Object bind(Object target) {
        this.target = target;
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        PermissionManager.PermissionState state = listener.invoke(new InvokeParam(target, method, args));
        if (PermissionManager.PermissionState.WAIT.equals(state)) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
