/*
 * Replaces the schedules spinner's adapter with a new ArrayAdapter over each emitted list, using
 * the activity as context.
 */
package app.ui.consumers;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.raldetec.renroto.ui.activities.SchedulesActivity;

import java.util.List;

public final class SpinnerAdapterConsumer implements io.reactivex.functions.Consumer {
  public final SchedulesActivity activity;

  public final Spinner spinner;

  @Override
  public final void accept(Object o) {
    Spinner view = this.spinner;
    List data = (List) o;

    // Items are shown through their toString, and the same dropdown layout is used for the closed
    // spinner and the open list.
    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, data);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    view.setAdapter(adapter);
  }

  public SpinnerAdapterConsumer(SchedulesActivity activity, Spinner spinner) {
    this.activity = activity;
    this.spinner = spinner;
  }
}
