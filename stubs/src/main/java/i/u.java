package i;

import java.io.IOException;

/**
 * okhttp3.Interceptor under its renamed name: intercept is called a.
 */
public interface u {

    f0 a(a chain) throws IOException;

    /**
     * okhttp3.Interceptor.Chain under its renamed name.
     */
    interface a {
    }
}
