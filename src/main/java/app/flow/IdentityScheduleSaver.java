package app.flow;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class IdentityScheduleSaver implements io.reactivex.functions.Consumer<Identity> {
    public final ScheduleViewModel owner;

    public IdentityScheduleSaver(ScheduleViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Identity identity) {
        Timber.d("identity schedule was saved");
        // Stores the saved identity in the media repository first, then signals saved with
        // true.
        this.owner.application.mediaRepository.setCurrentIdentity(identity);

        this.owner.saved.onNext(true);
    }
}
