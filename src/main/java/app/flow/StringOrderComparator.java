/*
 * Orders strings ascending when the group's position is 0 and descending otherwise; for example,
 * "a" comes before "b" at position 0, and the order is reversed at position 1.
 */
package app.flow;

import java.util.Comparator;

public final class StringOrderComparator implements Comparator {
    public final UpdatesViewModel.UpdateGroup group;
    @Override
    public final int compare(Object first, Object second) {
        String day = (String) first;
        String otherDay = (String) second;
        return group.position == 0 ? day.compareTo(otherDay) : otherDay.compareTo(day);
    }

    public StringOrderComparator(UpdatesViewModel.UpdateGroup updateGroup) {
        this.group = updateGroup;
    }
}
