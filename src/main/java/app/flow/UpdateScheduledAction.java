/*
 * Records a schedule_update analytics event, then publishes the update to the repository's update
 * relay and to the view model's savedUpdate.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Update;

public final class UpdateScheduledAction implements io.reactivex.functions.Consumer {
    public final UpdateViewModel owner;

    @Override
    public final void accept(Object value) {
        Update update = (Update)value;
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", update.id);
        bundle.putString("content_type", "update");
        owner.application.analyticsTracker.logEvent("schedule_update", bundle);
        // The repository relay is fed before savedUpdate, so anything reacting to savedUpdate sees
        // the repository already holding this update.
        owner.application.mediaRepository.updateRelay.onNext(update);
        owner.savedUpdate.onNext(update);
    }

    public UpdateScheduledAction(UpdateViewModel viewModel) {
        this.owner = viewModel;
    }
}
