package l;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * retrofit2.Platform under its renamed name: get() is the field a. The library's Platform is not
 * public, and Retrofit.Builder.build() adds the platform's defaults by itself; so the lists here
 * are empty and the callback executor is left to the builder.
 */
public final class y {

    /** get() */
    public static final y a = new y();

    /** defaultCallbackExecutor(): none here, the builder takes the platform's own. */
    public Executor b() {
        return null;
    }

    /** defaultCallAdapterFactories */
    public List<CallAdapter.Factory> a(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    /** defaultConverterFactoriesSize */
    public int d() {
        return 0;
    }

    /** defaultConverterFactories */
    public List<Converter.Factory> c() {
        return Collections.emptyList();
    }

    /** isDefaultMethod */
    public boolean f(Method method) {
        return method.isDefault();
    }
}
