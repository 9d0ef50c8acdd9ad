package app.flow;

public final class ConstantFalseMapper implements g.a.n.g_2 {
    public static final ConstantFalseMapper INSTANCE = new ConstantFalseMapper();
    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        // Ignores the string and always yields false.
        return false;
    }
}
