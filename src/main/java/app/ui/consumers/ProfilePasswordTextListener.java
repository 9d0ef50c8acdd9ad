/*
 * Feeds edits of the profile password field into the user view model's passwordSubject, one String
 * per change.
 */
package app.ui.consumers;

import app.flow.UserViewModel;

/**
 * Pushes the typed text into the user view model's email input as a String.
 */
public final class ProfilePasswordTextListener implements io.reactivex.functions.Consumer {
  public final UserViewModel owner;

  @Override
  public final void accept(Object o) {
    // A value that is not a CharSequence throws here.
    CharSequence text = (CharSequence) o;

    owner.passwordSubject.onNext(text.toString());
  }

  public ProfilePasswordTextListener(UserViewModel owner) {
    this.owner = owner;
  }
}
