// Stands in for the TakePhoto library's InvokeParam: a call held back until permissions are granted.
package photo.model;

import java.lang.reflect.Method;

public class InvokeParam {
    public final Object target;
    private final Method method;
    public final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }
}
