package i;

import okhttp3.Response;

/**
 * okhttp3.Response under its renamed name; the app only hands it on.
 */
public final class f0 {

    /** The library's response, for the other shims. */
    public final Response response;

    public f0(Response response) {
        this.response = response;
    }
}
