package app.flow;

import com.raldetec.renroto.models.Schedule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.functions.BiFunction;

public final class ScheduleTimeAdder implements BiFunction {
    public static final ScheduleTimeAdder INSTANCE = new ScheduleTimeAdder();

    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        Schedule schedule = (Schedule) obj2;
        ArrayList arrayList = new ArrayList(Arrays.asList(schedule.times));
        arrayList.add(str);
        // Sorted in string order, like ScheduleTimeRemover.
        Collections.sort(arrayList);
        schedule.times = (String[]) arrayList.toArray(new String[arrayList.size()]);
        return schedule;
    }
}
