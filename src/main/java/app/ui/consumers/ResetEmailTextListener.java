/*
 * Feeds the password reset screen's email field into its view model, one String per text change.
 */
package app.ui.consumers;

import app.flow.PasswordResetViewModel;

/**
 * Pushes the typed text into the reset view model's email input.
 */
public final class ResetEmailTextListener implements io.reactivex.functions.Consumer {
  public final PasswordResetViewModel presenter;

  @Override
  public final void accept(Object o) {
    // The cast throws for any value that is not a CharSequence.
    CharSequence text = (CharSequence) o;
    // A String copy is passed on instead of the live CharSequence.
    presenter.emailSubject.onNext(text.toString());
  }

  public ResetEmailTextListener(PasswordResetViewModel viewModel) {
    this.presenter = viewModel;
  }
}
