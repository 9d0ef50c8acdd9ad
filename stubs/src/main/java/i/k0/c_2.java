package i.k0;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * okhttp3.internal.Util under its renamed name: checkDuration is d.
 */
public final class c_2 {

    /** checkDuration */
    public static int d(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
