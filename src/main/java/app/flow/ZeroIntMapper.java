package app.flow;

/**
 * Maps any boolean to 0, turning each trigger event into zero.
 */
public final class ZeroIntMapper implements io.reactivex.functions.Function<Boolean, Integer> {
    public static final ZeroIntMapper INSTANCE = new ZeroIntMapper();

    @Override
    public Integer apply(Boolean aBoolean) {
        return 0;
    }
}
