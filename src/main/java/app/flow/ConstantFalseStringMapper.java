/*
 * Ignores its input and returns Boolean false, autoboxed, so every emission becomes false through
 * the shared INSTANCE.
 */
package app.flow;

public final class ConstantFalseStringMapper implements io.reactivex.functions.Function {
    public static final ConstantFalseStringMapper INSTANCE = new ConstantFalseStringMapper();
    @Override
    public final Object apply(Object value) {
        return false;
    }
}
