/*
 * Rebuilds the schedule day list with one item per entry of Schedule.DAY_CODES, marked selected
 * when the schedule's days contain that code.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Schedule;

import app.ui.adapter.ScheduleDayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public final class DaysConsumer implements io.reactivex.functions.Consumer {
  public final ScheduleDayAdapter adapter;

  @Override
  public final void accept(Object o) {
    Schedule schedule = (Schedule) o;

    ArrayList days = new ArrayList();

    for(int i = 0; i < Schedule.DAY_CODES.length; ++i) {
      String code = Schedule.DAY_CODES[i];
      boolean selected = Arrays.asList(schedule.days).contains(code);
      // DAY_NAMES is read at the same index, so it must be at least as long as DAY_CODES and in
      // the same order.
      days.add(new ScheduleDayAdapter.ScheduleDayItem(code, Schedule.DAY_NAMES[i], selected));
    }

    adapter.setSection(0, days);
    adapter.notifyDataSetChanged();
  }

  public DaysConsumer(ScheduleDayAdapter adapter) {
    this.adapter = adapter;
  }
}
