package app.flow;

public final class AlwaysTrueFunction implements g.a.n.g_2<Object, Boolean> {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    /**
     * Maps every input, including null, to true without reading it.
     */
    @Override
    public Boolean a(final Object o) {
        return true;
    }
}
