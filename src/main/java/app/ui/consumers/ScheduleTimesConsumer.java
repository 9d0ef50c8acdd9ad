/*
 * Fills the schedule time list with one item per time string, in the schedule's order.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Schedule;

import app.ui.adapter.ScheduleTimeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ScheduleTimesConsumer implements io.reactivex.functions.Consumer {
  public final ScheduleTimeAdapter adapter;

  @Override
  public final void accept(Object o) {
    Schedule schedule = (Schedule) o;

    ArrayList times = new ArrayList(Arrays.asList(schedule.times));

    int size = times.size();

    ArrayList items = new ArrayList();

    for (Iterator iterator = times.iterator(); iterator.hasNext();) {
      String time = (String) iterator.next();
      // Each item also carries the total count: for three times, every item gets size 3.
      items.add(new ScheduleTimeAdapter.ScheduleTimeItem(time, size));
    }

    // Section 0 is replaced whole and the adapter refreshed fully, so rows from a previous
    // schedule do not linger.
    adapter.setSection(0, items);
    adapter.notifyDataSetChanged();
  }

  public ScheduleTimesConsumer(ScheduleTimeAdapter adapter) {
    this.adapter = adapter;
  }
}
