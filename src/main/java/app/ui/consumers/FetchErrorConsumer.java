/*
 * Switches the dashboard to its error state after a failed fetch: the message is logged, the
 * progress view and main view are hidden, and the cover view is shown.
 */
package app.ui.consumers;

import android.view.View;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class FetchErrorConsumer implements io.reactivex.functions.Consumer {
  public final DashboardActivity activity;

  @Override
  public final void accept(Object o) {
    String e = (String) o;
    timber.log.Timber.e("fetch error: %s", e);
    activity.findViewById(com.raldetec.renroto.R.id.view_progress).setVisibility(View.GONE);
    activity.mainView.setVisibility(View.GONE);
    activity.coverView.setVisibility(View.VISIBLE);
  }

  public FetchErrorConsumer(DashboardActivity activity) {
    this.activity = activity;
  }
}
