/*
 * As a three-argument combiner it needs a loading value before producing anything, even though
 * that value is discarded; the Pair holds page first, hasMore second.
 */
package app.flow;

/**
 * Pairs the page index with hasMore, leaving out the loading flag that comes first. There is a
 * single shared instance.
 */
public final class PageStatePairer implements io.reactivex.functions.Function3 {
    public static final PageStatePairer INSTANCE = new PageStatePairer();

    @Override
    public Object apply(Object loading, Object page, Object hasMore) {
        return new android.util.Pair<>(page, hasMore);
    }
}
