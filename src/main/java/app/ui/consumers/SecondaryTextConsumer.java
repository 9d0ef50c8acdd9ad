/*
 * Forwards email text changes to the sign-in view model's email input subject.
 */
package app.ui.consumers;

import app.flow.SignInViewModel;

public final class SecondaryTextConsumer implements io.reactivex.functions.Consumer {
  public final SignInViewModel viewModel;

  @Override
  public final void accept(Object o) {
    CharSequence email = (CharSequence) o;
    // toString takes a fixed copy, since the emitted text may be the field's live editable buffer.
    viewModel.emailInput.onNext(email.toString());
  }

  public SecondaryTextConsumer(SignInViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
