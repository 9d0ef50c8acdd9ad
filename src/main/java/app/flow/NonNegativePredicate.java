package app.flow;

import g.a.n.h_2;

public final class NonNegativePredicate implements h_2<Integer> {
    public static final NonNegativePredicate INSTANCE = new NonNegativePredicate();

    /**
     * Passes 0 and above. It fails -1, which TimeZoneIndexFinder returns when nothing matches.
     */
    public boolean a(Integer intValue) {
        return intValue > -1;
    }
}
