package m.a;

import timber.log.Timber;

/**
 * timber.log.Timber under its renamed name: a is d, b is e, c is i, d is w.
 */
public final class a {

    /** d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** e */
    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    /** i */
    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    /** w */
    public static void d(String message, Object... args) {
        Timber.w(message, args);
    }
}
