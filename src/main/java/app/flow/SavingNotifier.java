package app.flow;

import m.a.a;

public final class SavingNotifier implements g.a.n.h_2<Boolean> {
    public static final SavingNotifier INSTANCE = new SavingNotifier();

    @Override
    public boolean a(Boolean saving) {
        a.a("check if already saving: %s", saving);
        return !saving;
    }
}
