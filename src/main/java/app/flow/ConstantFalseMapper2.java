package app.flow;

/**
 * Maps any string, including null, to false.
 */
public final class ConstantFalseMapper2 implements io.reactivex.functions.Function<String, Boolean> {
    public static final ConstantFalseMapper2 INSTANCE = new ConstantFalseMapper2();

    @Override
    public Boolean apply(String s) {
        return false;
    }
}
