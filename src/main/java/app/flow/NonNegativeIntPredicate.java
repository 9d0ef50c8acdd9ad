package app.flow;

public final class NonNegativeIntPredicate implements g.a.n.h_2 {
    public static final NonNegativeIntPredicate INSTANCE = new NonNegativeIntPredicate();
    @Override
    public final boolean a(Object obj) {
        Integer num = (Integer) obj;
        // Passes zero and every positive value; -1 and below are rejected.
        return num.intValue() > -1;
    }
}
