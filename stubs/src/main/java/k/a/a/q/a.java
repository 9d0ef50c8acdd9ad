package k.a.a.q;

import org.joda.time.format.DateTimeFormat;

/**
 * org.joda.time.format.DateTimeFormat under its renamed name: forPattern is a.
 */
public final class a {

    /** forPattern */
    public static b a(String pattern) {
        return new b(DateTimeFormat.forPattern(pattern));
    }
}
