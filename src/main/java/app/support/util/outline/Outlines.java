/*
 * A static helper whose passThrough returns the given Single unchanged, adding no scheduler or
 * operator.
 */
package app.support.util.outline;

/**
 * A helper shared by the purchase screens: passThrough hands the Single back as it is, since every
 * caller subscribes through a chain that already observes on the main thread.
 */
public final class Outlines {

    /**
     * Private, so the class cannot be instantiated.
     */
    private Outlines() {
    }

    public static <T> io.reactivex.Single<T> passThrough(final io.reactivex.Single<T> single) {
        return single;
    }
}
