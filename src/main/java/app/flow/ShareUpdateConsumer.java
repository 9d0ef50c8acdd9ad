package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Update;

public final class ShareUpdateConsumer implements io.reactivex.functions.Consumer<Update> {
    public final UpdatesViewModel viewModel;

    public ShareUpdateConsumer(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Update shared) {
        // The share event is logged with the update id before the update is forwarded to
        // openPost.
        final Bundle params = new Bundle();
        params.putInt("item_id", shared.id);
        params.putString("content_type", "update");
        viewModel.application.analyticsTracker.logEvent("share_update", params);
        viewModel.openPost.onNext(shared);
    }
}
