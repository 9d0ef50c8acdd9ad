package app.flow;

public final class ZeroIntMapper implements g.a.n.g_2<Boolean, Integer> {
    public static final ZeroIntMapper INSTANCE = new ZeroIntMapper();

    @Override
    public Integer a(Boolean aBoolean) {
        return 0;
    }
}
