package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Update;

public final class UpdateEditHandler implements io.reactivex.functions.Consumer {
    public final UpdatesViewModel viewModel;
    @Override
    public final void accept(Object value) {
        Update update = (Update) value;
        Bundle bundle = new Bundle();
        // Logs edit_update with the update id as item_id and content type update. Only then is the
        // update passed to openEditor.
        bundle.putInt("item_id", update.id);
        bundle.putString("content_type", "update");
        viewModel.application.analyticsTracker.logEvent("edit_update", bundle);
        viewModel.openEditor.onNext(update);
    }

    public UpdateEditHandler(UpdatesViewModel updatesViewModel) {
        this.viewModel = updatesViewModel;
    }
}
