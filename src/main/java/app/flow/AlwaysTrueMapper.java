package app.flow;

import g.a.n.g_2;

import k.a.a.b;

public final class AlwaysTrueMapper implements g_2<b, Boolean> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    /**
     * Every value maps to true, whatever it holds.
     */
    public Boolean a(b mediaTime) {
        return true;
    }
}
