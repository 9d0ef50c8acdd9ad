/*
 * Turns a menu click on one update row into an edit, share or delete request on the updates view
 * model. Each request carries the update from the pair the handler was built with.
 */
package app.ui.fragments;

import android.view.MenuItem;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Update;

import app.flow.UpdatesViewModel;

public final class UpdateMenuHandler implements io.reactivex.functions.Consumer {

    public final UpdatesFragment fragment;
    public final UpdatesViewModel.ViewUpdatePair item;

    public UpdateMenuHandler(UpdatesFragment fragment, UpdatesViewModel.ViewUpdatePair item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void accept(Object obj) {
        final MenuItem menuItem = (MenuItem) obj;
        // One handler is bound to one pair, so every menu click it handles acts on that pair's
        // update.
        final Update update = item.update;

        timber.log.Timber.d("click update menu");

        // Any item id other than edit, share or delete matches no case, and the click is ignored.
        switch (menuItem.getItemId()) {
            case R.id.action_edit:
                fragment.viewModel.editRequests.onNext(update);
                break;
            case R.id.action_share:
                fragment.viewModel.shareRequests.onNext(update);
                break;
            case R.id.action_delete:
                fragment.viewModel.deleteRequests.onNext(update);
                break;
        }
    }
}
