/*
 * Maps every incoming value, whatever its type, to Boolean false through one shared instance.
 */
package app.flow;

public final class ConstantFalseMapper implements io.reactivex.functions.Function {
    public static final ConstantFalseMapper INSTANCE = new ConstantFalseMapper();
    @Override
    public final Object apply(Object value) {
        return false;
    }
}
