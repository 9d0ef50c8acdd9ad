/*
 * Reports a failed identity creation by logging the error string through Timber and showing it to
 * the user in a short toast with the dashboard as context.
 */
package app.ui.consumers;

import android.widget.Toast;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class CreateIdentityErrorConsumer implements io.reactivex.functions.Consumer {
  public final DashboardActivity activity;

  @Override
  public final void accept(Object o) {
    String error = (String) o;
    timber.log.Timber.e("create identity error: %s", error);
    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
  }

  public CreateIdentityErrorConsumer(DashboardActivity activity) {
    this.activity = activity;
  }
}
