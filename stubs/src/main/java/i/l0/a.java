package i.l0;

import i.f0;
import i.k0.g.f_2;
import i.u;

import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp3.logging.HttpLoggingInterceptor under its renamed name: the field c is its level, read on
 * each request as setLevel would have set it.
 */
public final class a implements u {

    final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    /** level */
    public a_2 c = a_2.NONE;

    @Override
    public f0 a(u.a chain) throws IOException {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(c.name()));
        return new f0(interceptor.intercept(((f_2) chain).chain));
    }

    /**
     * okhttp3.logging.HttpLoggingInterceptor.Level under its renamed name.
     */
    public enum a_2 {
        NONE,
        BODY
    }
}
