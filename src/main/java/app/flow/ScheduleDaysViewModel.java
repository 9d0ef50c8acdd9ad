/*
 * Holds a schedule being edited day by day. Each selected day code is folded into the current
 * schedule through ToggleDayMapper, and each back request emits the latest schedule on
 * scheduleChanges. The schedule subject starts as an empty Schedule and is replaced by the given
 * one when that is not null.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Schedule;

import app.ui.adapter.ScheduleDayAdapter.ScheduleDayListener;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

public class ScheduleDaysViewModel extends BaseViewModel implements ScheduleDayListener {
    /**
     * Orders day codes by their position in Schedule.DAY_CODES. A code not in the list gets index
     * -1, so it sorts before every known code.
     */
    public static int compareDayCodes(String a, String b) {
        List<String> codes = Arrays.asList(Schedule.DAY_CODES);
        return Integer.compare(codes.indexOf(a), codes.indexOf(b));
    }

    public final io.reactivex.subjects.BehaviorSubject<Schedule> schedule = io.reactivex.subjects.BehaviorSubject.createDefault(new Schedule());
    public final PublishSubject<String> selectedDay = PublishSubject.create();
    public final PublishSubject<Boolean> backRequests = PublishSubject.create();
    public final PublishSubject<Schedule> scheduleChanges = PublishSubject.create();

    public ScheduleDaysViewModel(RenroToApplication application, Schedule schedule) {
        super(application);
        timber.log.Timber.d("new schedule days view model");
        // Each result feeds back into schedule, so every toggle builds on the schedule left by the
        // previous one.
        selectedDay.withLatestFrom(this.schedule, ToggleDayMapper.INSTANCE).subscribe(this.schedule);
        if (schedule != null) {
            this.schedule.onNext(schedule);
        }
        backRequests.withLatestFrom(this.schedule, ScheduleSelector.INSTANCE).subscribe(scheduleChanges);
    }
}
