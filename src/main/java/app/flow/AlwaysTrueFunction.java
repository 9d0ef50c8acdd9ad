/*
 * Rx mapping function that ignores its input and always answers true, shared through the single
 * INSTANCE.
 */
package app.flow;

public final class AlwaysTrueFunction implements io.reactivex.functions.Function<Object, Boolean> {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public Boolean apply(final Object o) {
        return true;
    }
}
