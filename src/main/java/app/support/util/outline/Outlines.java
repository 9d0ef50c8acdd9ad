package app.support.util.outline;

/**
 * Small helpers shared by several callers. passThrough hands the Single back as it is: every
 * caller subscribes through a chain that already observes on the main thread.
 */
public final class Outlines {

    private Outlines() {
    }

    public static <T> io.reactivex.Single<T> passThrough(final io.reactivex.Single<T> single) {
        return single;
    }

    public static StringBuilder stringBuilder(final String text) {
        return new StringBuilder(text);
    }
}
