package app.flow;

import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ScheduleTimeRemover implements BiFunction {
    public static final ScheduleTimeRemover INSTANCE = new ScheduleTimeRemover();
    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        Schedule schedule = (Schedule) obj2;
        ArrayList arrayList = new ArrayList(Arrays.asList(schedule.times));
        // Removes only the first equal time; a time not in the list leaves it unchanged.
        arrayList.remove((Object) str);
        // The remaining times are re-sorted in string order, so "9:00" follows "10:00".
        Collections.sort(arrayList);
        schedule.times = (String[]) arrayList.toArray(new String[arrayList.size()]);
        return schedule;
    }
}
