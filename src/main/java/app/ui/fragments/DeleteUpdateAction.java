/*
 * Asks for confirmation before deleting an Update. It builds a confirm dialog with fixed texts,
 * sends the dialog's result to DeleteUpdateConsumer together with that update, and shows the
 * dialog in the fragment's child fragment manager.
 */
package app.ui.fragments;

import app.ui.dialogs.ConfirmDialogFragment;

import com.raldetec.renroto.models.Update;

public final class DeleteUpdateAction implements io.reactivex.functions.Consumer {
    public final UpdatesFragment fragment;

    public DeleteUpdateAction(UpdatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final Update update = (Update) obj;

        final ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.message = "Are you sure you want to delete this update?";
        dialog.positiveText = "Delete";
        dialog.negativeText = "Cancel";

        // Each call makes a new dialog and subscription bound to its own update. The subscription
        // is in place before show and is kept in the fragment's disposables.
        final io.reactivex.disposables.Disposable subscription = dialog.result
                .subscribe(new DeleteUpdateConsumer(fragment, update));

        fragment.disposables.add(subscription);
        dialog.show(fragment.getChildFragmentManager(), "DeleteDialog");
    }
}
