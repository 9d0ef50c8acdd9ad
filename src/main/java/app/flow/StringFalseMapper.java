/*
 * A shared, stateless function that turns any string into false, for streams that need a constant
 * Boolean.
 */
package app.flow;

/**
 * Maps any string, including null, to false.
 */
public final class StringFalseMapper implements io.reactivex.functions.Function<String, Boolean> {
    public static final StringFalseMapper INSTANCE = new StringFalseMapper();

    @Override
    public Boolean apply(String s) {
        return false;
    }
}
