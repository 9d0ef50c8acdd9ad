/*
 * Converts each emitted CharSequence to a String and pushes it into the form view model's infoText
 * subject. This passes along a snapshot of the text rather than a live sequence that may change
 * later.
 */
package app.ui.consumers;

import app.flow.FormViewModel;
import io.reactivex.functions.Consumer;

public final class TextChangeHandler implements Consumer {
   public final FormViewModel viewModel;

   public TextChangeHandler(FormViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      CharSequence sequence = (CharSequence) value;
      this.viewModel.infoText.onNext(sequence.toString());
   }
}
