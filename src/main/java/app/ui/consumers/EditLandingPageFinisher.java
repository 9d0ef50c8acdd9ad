/*
 * Consumer that closes the landing page editing activity whenever its stream emits, whatever the
 * emitted value.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditLandingPageActivity;

import io.reactivex.functions.Consumer;

public final class EditLandingPageFinisher implements Consumer {
    public final EditLandingPageActivity editLandingPageActivity;
    
    @Override
    public final void accept(Object obj) {
        // finish only asks for the close; the framework tears the activity down afterwards.
        this.editLandingPageActivity.finish();
    }
    
    public EditLandingPageFinisher(EditLandingPageActivity editLandingPageActivity) {
        this.editLandingPageActivity = editLandingPageActivity;
    }
}
