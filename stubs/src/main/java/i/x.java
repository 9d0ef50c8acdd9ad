package i;

import i.k0.g.f_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient under its renamed name: new x(builder) is builder.build().
 */
public final class x {

    /** The library's client, for the Retrofit shim. */
    public final OkHttpClient client;

    public x(b builder) {
        client = builder.builder.connectTimeout(builder.y, TimeUnit.MILLISECONDS)
                .readTimeout(builder.z, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * okhttp3.OkHttpClient.Builder under its renamed name: the fields y and z are connectTimeout
     * and readTimeout in milliseconds, addInterceptor is a.
     */
    public static final class b {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** connectTimeout */
        public int y = 10_000;

        /** readTimeout */
        public int z = 10_000;

        /** addInterceptor; the library's chain reaches the interceptor as the renamed chain. */
        public b a(final u interceptor) {
            builder.addInterceptor(chain -> interceptor.a(new f_2(chain)).response);
            return this;
        }
    }
}
