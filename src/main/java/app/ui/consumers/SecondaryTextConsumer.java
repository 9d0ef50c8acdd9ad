package app.ui.consumers;

import app.flow.SignInViewModel;

/**
 * Pushes the typed email into the sign-in view model as a String.
 */
public final class SecondaryTextConsumer implements g.a.n.d_2 {
  public final SignInViewModel presenter;

  @Override
  public final void a(Object o) {
    SignInViewModel presenter = this.presenter;

    CharSequence email = (CharSequence) o;
    presenter.emailInput.e(email.toString());
  }

  public SecondaryTextConsumer(SignInViewModel presenter) {
    this.presenter = presenter;
  }
}
