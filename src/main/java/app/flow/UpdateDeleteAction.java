/*
 * Logs a delete_update analytics event for an update, then removes that update from the group's
 * list in place and returns the same group.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

/* Update, UpdateGroup */
public final class UpdateDeleteAction implements BiFunction {

    public final UpdatesViewModel owner;

    @Override
    public final Object apply(Object updateValue, Object groupValue) {
        Update update = (Update) updateValue;
        UpdatesViewModel.UpdateGroup updateGroup = (UpdatesViewModel.UpdateGroup) groupValue;
        Bundle bundle = new Bundle();
        // The event carries the update's id and a fixed content type, so it is logged even if the
        // update is not found in the group.
        bundle.putInt("item_id", update.id);
        bundle.putString("content_type", "update");
        owner.application.analyticsTracker.logEvent("delete_update", bundle);
        // Removal relies on Update equality; if no element matches, the list is left unchanged.
        updateGroup.updates.remove(update);
        return updateGroup;
    }

    public UpdateDeleteAction(UpdatesViewModel updatesViewModel) {
        this.owner = updatesViewModel;
    }

}
