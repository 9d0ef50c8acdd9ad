/*
 * Shows the email dialog for a call to action and feeds its results to MessageConsumer on the main
 * thread. The subscription is made before the dialog is shown and is held in the activity's
 * disposables.
 */
package app.ui.consumers;

import android.app.Dialog;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import app.flow.AuthViewModel;
import app.ui.dialogs.EmailDialogFragment;

public final class EmailDialogConsumer implements io.reactivex.functions.Consumer {
  public final DashboardActivity activity;

  @Override
  public final void accept(Object o) {
    String callToAction = (String) o;

    EmailDialogFragment dialog = new EmailDialogFragment();
    dialog.role = callToAction;
    // make the dialog non-cancelable
    dialog.setCancelable(false);
    io.reactivex.Observable results = dialog.emailResult.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    AuthViewModel viewModel = activity.viewModel;
    io.reactivex.disposables.Disposable disposable = results.subscribe(new MessageConsumer(viewModel));
    activity.disposables.add(disposable);
    try {
      dialog.show(activity.getSupportFragmentManager(), "EmailDialogFragment");
      // This comes after show, so the shown flag goes out only if show did not throw.
      activity.viewModel.emailDialogShownSubject.onNext(Boolean.TRUE);
    } catch (IllegalStateException e) {
      e.printStackTrace();
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  public EmailDialogConsumer(DashboardActivity activity) {
    this.activity = activity;
  }
}
