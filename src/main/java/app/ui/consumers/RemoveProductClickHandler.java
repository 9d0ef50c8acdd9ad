/*
 * Connects a remove-product click on the edit-link screen to the view model's
 * removeProductRequests subject.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditLinkActivity;

import io.reactivex.functions.Consumer;

/**
 * Removes the tagged product on any emission.
 */
public final class RemoveProductClickHandler implements Consumer {
    /**
     * The activity is held, so TRUE goes to whichever viewModel it has when the click arrives.
     */
    public final EditLinkActivity editLinkActivity;
    
    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored; TRUE is always pushed.
        this.editLinkActivity.viewModel.removeProductRequests.onNext(Boolean.TRUE);
    }
    
    public RemoveProductClickHandler(EditLinkActivity editLinkActivity) {
        this.editLinkActivity = editLinkActivity;
    }
}
