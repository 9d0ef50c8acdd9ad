package i.k0.g;

import i.a0;
import i.f0;
import i.u;

import java.io.IOException;

import okhttp3.Interceptor;

/**
 * okhttp3.internal.http.RealInterceptorChain under its renamed name, around the library's chain:
 * request() is the field f_4, proceed is b. The fields b, c and d are the connection parts the app
 * hands back to proceed unchanged; the library's chain keeps its own, so here they stay null.
 */
public final class f_2 implements u.a {

    /** The library's chain, for the other shims. */
    public final Interceptor.Chain chain;

    /** request() */
    public final a0 f_4;

    public final Object b = null;
    public final Object c = null;
    public final Object d = null;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f_4 = new a0(chain.request());
    }

    /** proceed */
    public f0 b(a0 request, Object b, Object c, Object d) throws IOException {
        return new f0(chain.proceed(request.request));
    }
}
