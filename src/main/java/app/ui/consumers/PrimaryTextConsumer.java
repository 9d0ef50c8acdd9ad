package app.ui.consumers;

import app.flow.PasswordResetViewModel;

/**
 * Pushes the typed text into the reset view model's email input.
 */
public final class PrimaryTextConsumer implements g.a.n.d_2 {
  public final PasswordResetViewModel presenter;

  @Override
  public final void a(Object o) {
    PasswordResetViewModel presenter = this.presenter;

    CharSequence text = (CharSequence) o;
    // A String copy is passed on instead of the live CharSequence.
    presenter.emailSubject.e(text.toString());
  }

  public PrimaryTextConsumer(PasswordResetViewModel presenter) {
    this.presenter = presenter;
  }
}
