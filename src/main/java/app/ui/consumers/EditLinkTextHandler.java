package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditLinkActivity;

import g.a.n.d_2;

/**
 * Passes each emitted string unchanged to the edit-link view model's linkText.
 */
public final class EditLinkTextHandler implements d_2 {
   public final EditLinkActivity activity;

   public EditLinkTextHandler(EditLinkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      String text = (String) value;
      this.activity.viewModel.linkSubject.e(text);
   }
}
