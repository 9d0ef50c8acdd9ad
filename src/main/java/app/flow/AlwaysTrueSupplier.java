package app.flow;

public final class AlwaysTrueSupplier implements g.a.n.g_2<Object, Boolean> {
    public static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    /**
     * Maps every input, including null, to true without reading it.
     */
    @Override
    public Boolean a(final Object o) {
        return true;
    }
}
