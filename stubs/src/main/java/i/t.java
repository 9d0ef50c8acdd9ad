package i;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * okhttp3.HttpUrl under its renamed name: get(String) is j, pathSegments() the field f_4.
 */
public final class t {

    /** The library's URL, for the Retrofit shim. */
    public final HttpUrl url;

    /** pathSegments() */
    public final List<String> f_4;

    t(HttpUrl url) {
        this.url = url;
        this.f_4 = url.pathSegments();
    }

    /** get */
    public static t j(String url) {
        return new t(HttpUrl.get(url));
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
