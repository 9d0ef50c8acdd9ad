/*
 * Closes the profile editor once a save is reported; the emitted value is ignored, so any emission
 * finishes the activity.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditProfileActivity;

public final class ProfileSavedConsumer implements io.reactivex.functions.Consumer {
  public final EditProfileActivity activity;

  @Override
  public final void accept(Object o) {
    activity.finish();
  }

  public ProfileSavedConsumer(EditProfileActivity activity) {
    this.activity = activity;
  }
}
