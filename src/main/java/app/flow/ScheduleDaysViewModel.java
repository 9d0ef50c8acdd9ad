package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Schedule;

import f.h.a.d.adapter.ScheduleDayAdapter.ScheduleDayListener;

import g.a.r.b;

import java.util.Arrays;
import java.util.List;

public class ScheduleDaysViewModel extends BaseViewModel implements ScheduleDayListener {
    /**
     * Orders day codes by their position in Schedule.DAY_CODES. A code not in that list gets index
     * -1, so it sorts before every listed code.
     */
    public static int compareDayCodes(String a, String b) {
        List<String> codes = Arrays.asList(Schedule.DAY_CODES);
        return Integer.compare(codes.indexOf(a), codes.indexOf(b));
    }

    public final g.a.r.a<Schedule> schedule = g.a.r.a.s(new Schedule());
    public final b<String> selectedDay = new b<>();
    public final b<Boolean> editing = new b<>();
    public final b<Schedule> scheduleChanges = new b<>();

    public ScheduleDaysViewModel(RenroToApplication application, Schedule schedule) {
        super(application);
        m.a.a.a("new schedule days view model");
        selectedDay.q(this.schedule, ToggleDayMapper.INSTANCE).d(this.schedule);
        // A null schedule leaves the empty Schedule created in the field initializer in place.
        if (schedule != null) {
            this.schedule.e(schedule);
        }
        editing.q(this.schedule, ScheduleSelector.INSTANCE).d(scheduleChanges);
    }
}
