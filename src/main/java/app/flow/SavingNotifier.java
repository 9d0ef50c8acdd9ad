package app.flow;

import timber.log.Timber;

public final class SavingNotifier implements io.reactivex.functions.Predicate<Boolean> {
    public static final SavingNotifier INSTANCE = new SavingNotifier();

    @Override
    public boolean test(Boolean saving) {
        Timber.d("check if already saving: %s", saving);
        return !saving;
    }
}
