package app.flow;

import m.a.a;

public final class SavingNotifier implements io.reactivex.functions.Predicate<Boolean> {
    public static final SavingNotifier INSTANCE = new SavingNotifier();

    @Override
    public boolean test(Boolean saving) {
        a.a("check if already saving: %s", saving);
        return !saving;
    }
}
