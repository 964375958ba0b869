// Stands in for xUtils 3 (org.xutils): binds @ContentView, @ViewInject and @Event by reflection.
package org.xutils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * ViewInjector is a class here that holds the injection code itself, whereas in xUtils 3 it is an
 * interface.
 */
public class ViewInjector {

    public void inject(Activity activity) {
        ContentView contentView = activity.getClass().getAnnotation(ContentView.class);
        if (contentView != null) {
            activity.setContentView(contentView.value());
        }
        inject(activity, activity.getWindow().getDecorView());
    }

    /** Fills the fields and binds the methods of the handler's class and its own superclasses from the view. */
    public void inject(Object handler, View view) {
        try {
            for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android.")
                    && !c.getName().startsWith("java."); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    ViewInject viewInject = field.getAnnotation(ViewInject.class);
                    View found = viewInject == null ? null : view.findViewById(viewInject.value());
                    if (found != null) {
                        field.setAccessible(true);
                        field.set(handler, found);
                    }
                }
                for (Method method : c.getDeclaredMethods()) {
                    Event event = method.getAnnotation(Event.class);
                    if (event != null) {
                        bind(handler, method, event, view);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void bind(Object handler, Method method, Event event, View view) throws ReflectiveOperationException {
        method.setAccessible(true);
        Class<?> type = event.type();
        Object listener = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, called, args) -> {
            if (called.getDeclaringClass() == Object.class) {
                return called.getName().equals("equals") ? proxy == args[0]
                        : called.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.toString();
            }
            Object result;
            try {
                result = method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return result == null && called.getReturnType() == boolean.class ? false : result;
        });
        for (int id : event.value()) {
            View found = view.findViewById(id);
            if (found != null) {
                found.getClass().getMethod("set" + type.getSimpleName(), type).invoke(found, listener);
            }
        }
    }
}
