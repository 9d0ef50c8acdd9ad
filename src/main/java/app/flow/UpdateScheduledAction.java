package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Update;

public final class UpdateScheduledAction implements io.reactivex.functions.Consumer {
    public final UpdateViewModel owner;

    @Override
    public final void accept(Object obj) {
        UpdateViewModel viewModel = this.owner;
        Update update = (Update)obj;
        viewModel.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", update.id);
        bundle.putString("content_type", "update");
        viewModel.application.uploadManager.logEvent("schedule_update", bundle);
        viewModel.application.syncManager.updateRelay.onNext(update);
        viewModel.pendingUpdate.onNext(update);
    }

    public UpdateScheduledAction(UpdateViewModel viewModel) {
        this.owner = viewModel;
    }
}
