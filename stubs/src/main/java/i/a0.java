package i;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * okhttp3.Request under its renamed name: method() is the field b, body() the field d.
 */
public final class a0 {

    /** The library's request, for the other shims. */
    public final Request request;

    /** method() */
    public final String b;

    /** body() */
    public final RequestBody d;

    public a0(Request request) {
        this.request = request;
        this.b = request.method();
        this.d = request.body();
    }

    /**
     * okhttp3.Request.Builder under its renamed name: new a(request) is request.newBuilder(),
     * header is c, method is e, build is a. Its header list c is the builder itself, whose a adds a
     * header (addHeader).
     */
    public static final class a {
        final Request.Builder builder;

        /** The builder's header list. */
        public final a c = this;

        public a(a0 request) {
            builder = request.request.newBuilder();
        }

        /** addHeader */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** header */
        public a c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** method */
        public a e(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        /** build */
        public a0 a() {
            return new a0(builder.build());
        }
    }
}
