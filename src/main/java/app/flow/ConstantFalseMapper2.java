package app.flow;

/**
 * Maps any string, including null, to false.
 */
public final class ConstantFalseMapper2 implements g.a.n.g_2<String, Boolean> {
    public static final ConstantFalseMapper2 INSTANCE = new ConstantFalseMapper2();

    @Override
    public Boolean a(String s) {
        return false;
    }
}
