/*
 * Handles a tap on an update's menu button. It pairs the tapped view with the holder's current
 * update and emits the pair on the UpdatesViewModel's menuClicks stream.
 */
package app.ui.holders;

import android.view.View;

import com.raldetec.renroto.models.Update;

import app.flow.UpdatesViewModel;

public final class UpdateMenuListener implements View.OnClickListener {
    public final UpdateViewHolder holder;

    public UpdateMenuListener(UpdateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        timber.log.Timber.d("clickMenu");
        UpdateViewHolder.UpdateActionListener listener = holder.listener;
        Update update = holder.update;
        UpdatesViewModel viewModel = (UpdatesViewModel) listener;
        timber.log.Timber.d("menu clicked");
        // The button view goes along with the update so the receiver has the view that was tapped.
        viewModel.menuClicks.onNext(new UpdatesViewModel.ViewUpdatePair(view, update));
    }
}
