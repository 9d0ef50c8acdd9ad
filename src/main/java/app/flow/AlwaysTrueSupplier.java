/*
 * Rx mapping function that discards whatever it receives and returns true, reused through
 * INSTANCE.
 */
package app.flow;

public final class AlwaysTrueSupplier implements io.reactivex.functions.Function<Object, Boolean> {
    public static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    @Override
    public Boolean apply(final Object o) {
        return true;
    }
}
