package app.flow;

import g.a.n.b;

public final class SecondBooleanSelectorTwo implements b<Boolean, Boolean, Boolean> {
    public static final SecondBooleanSelectorTwo INSTANCE = new SecondBooleanSelectorTwo();

    @Override
    public Boolean a(Boolean aBoolean, Boolean aBoolean2) {
        return aBoolean2;
    }
}
