package app.ui.consumers;

import app.flow.FormViewModel;
import g.a.n.d_2;

/**
 * Forwards text changes to the form view model as a String, an immutable value rather than the
 * live CharSequence.
 */
public final class TextChangeHandler implements d_2 {
   public final FormViewModel viewModel;

   public TextChangeHandler(FormViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void a(Object value) {
      CharSequence sequence = (CharSequence) value;
      this.viewModel.text.e(sequence.toString());
   }
}
