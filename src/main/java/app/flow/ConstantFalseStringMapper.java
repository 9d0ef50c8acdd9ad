package app.flow;

public final class ConstantFalseStringMapper implements g.a.n.g_2 {
    public static final ConstantFalseStringMapper INSTANCE = new ConstantFalseStringMapper();
    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        // Ignores the string input and always yields false.
        return false;
    }
}
