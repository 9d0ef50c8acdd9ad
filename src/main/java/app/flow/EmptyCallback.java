package app.flow;

/**
 * Pairs the page index with hasMore, leaving out the loading flag that comes first. There is a
 * single shared instance.
 */
public final class EmptyCallback implements io.reactivex.functions.Function3 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Object apply(Object loading, Object page, Object hasMore) {
        return new android.util.Pair<>(page, hasMore);
    }
}
