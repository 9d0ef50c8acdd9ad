package app.flow;

/**
 * Declares no methods, which compiles only because e_2 has no abstract ones. There is a single
 * shared instance.
 */
public final class EmptyCallback implements g.a.n.e_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
