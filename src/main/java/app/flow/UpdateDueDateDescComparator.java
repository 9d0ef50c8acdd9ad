/*
 * Orders updates by dueAt descending, latest first, because the arguments are compared in reverse
 * order.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import java.util.Comparator;

public final class UpdateDueDateDescComparator implements Comparator {
    public static final UpdateDueDateDescComparator INSTANCE = new UpdateDueDateDescComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Update)second).dueAt.compareTo(((Update)first).dueAt);
    }
}
