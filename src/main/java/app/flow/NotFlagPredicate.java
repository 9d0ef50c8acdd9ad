package app.flow;

public final class NotFlagPredicate implements g.a.n.h_2 {
    public static final NotFlagPredicate INSTANCE = new NotFlagPredicate();

    /**
     * Passes only false values; a null input throws when unboxed.
     */
    @Override
    public final boolean a(Object obj) {
        return ((Boolean)obj).booleanValue() ^ true;
    }
}
