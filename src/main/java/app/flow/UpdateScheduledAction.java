package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Update;

public final class UpdateScheduledAction implements g.a.n.d_2 {
    public final UpdateViewModel owner;

    @Override
    public final void a(Object obj) {
        UpdateViewModel viewModel = this.owner;
        Update update = (Update)obj;
        viewModel.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", update.id);
        bundle.putString("content_type", "update");
        viewModel.application.uploadManager.logEvent("schedule_update", bundle);
        viewModel.application.syncManager.updateRelay.e(update);
        viewModel.pendingUpdate.e(update);
    }

    public UpdateScheduledAction(UpdateViewModel viewModel) {
        this.owner = viewModel;
    }
}
