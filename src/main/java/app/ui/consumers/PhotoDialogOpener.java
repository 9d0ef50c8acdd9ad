/*
 * Consumer that opens the photo source dialog on each emission and routes the dialog's chosen
 * option to a PhotoSourceChooser bound to the same activity.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import app.ui.dialogs.PhotoDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PhotoDialogOpener implements Consumer {
    public final AddUpdateActivity addUpdateActivity;
    
    @Override
    public final void accept(Object obj) {
        AddUpdateActivity activity = this.addUpdateActivity;
        PhotoDialogFragment dialog = new PhotoDialogFragment();
        // The subscription goes into the activity's disposables, so disposing them also stops this
        // dialog's choices reaching the chooser.
        Disposable subscription = dialog.optionResult.subscribe(new PhotoSourceChooser(activity));
        activity.disposables.add(subscription);
        dialog.show(activity.getSupportFragmentManager(), "photoDialog");
    }
    
    public PhotoDialogOpener(AddUpdateActivity addUpdateActivity) {
        this.addUpdateActivity = addUpdateActivity;
    }
}
