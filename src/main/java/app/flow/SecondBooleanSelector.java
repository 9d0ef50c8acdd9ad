package app.flow;

import g.a.n.b;

public final class SecondBooleanSelector implements b<Boolean, Boolean, Boolean> {
    public static final SecondBooleanSelector INSTANCE = new SecondBooleanSelector();

    @Override
    public Boolean a(Boolean aBoolean, Boolean aBoolean2) {
        return aBoolean2;
    }
}
