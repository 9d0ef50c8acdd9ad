package l;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The InvocationHandler inside retrofit2.Retrofit.create(service), under its renamed name: it hands
 * every call to the service proxy the library's create makes.
 */
public final class c0 implements InvocationHandler {

    final Object service;

    public c0(d0 retrofit, Class<?> service) {
        this.service = retrofit.retrofit.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
