/*
 * Connects a remove-photo click on the add-update screen to the view model's hasPhoto subject.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

/**
 * Marks the update as having no photo on any emission.
 */
public final class RemovePhotoClickHandler implements Consumer {
    /**
     * The activity is held, so FALSE goes to whichever viewModel it has when the click arrives.
     */
    public final AddUpdateActivity addUpdateActivity;
    
    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored; FALSE is always pushed.
        this.addUpdateActivity.viewModel.hasPhoto.onNext(Boolean.FALSE);
    }
    
    public RemovePhotoClickHandler(AddUpdateActivity addUpdateActivity) {
        this.addUpdateActivity = addUpdateActivity;
    }
}
