package l;

import i.t;
import i.x;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * retrofit2.Retrofit under its renamed name: its constructor stands for Retrofit.Builder.build(),
 * validateEagerly is the field f, loadServiceMethod is b.
 */
public final class d0 {

    /** The library's Retrofit, for the proxy shim. */
    public final Retrofit retrofit;

    /** validateEagerly */
    public final boolean f;

    public d0(x client, t baseUrl, List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        // No executor means the platform's own, as in the library.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        this.retrofit = builder.validateEagerly(validateEagerly).build();
        this.f = validateEagerly;
    }

    /**
     * loadServiceMethod. It is not public in the library; with validateEagerly given to the
     * builder, Retrofit.create loads every method itself, so nothing is left to do here.
     */
    public void b(Method method) {
    }
}
