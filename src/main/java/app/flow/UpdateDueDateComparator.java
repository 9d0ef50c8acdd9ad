/*
 * Orders updates by dueAt ascending, earliest first; a null dueAt on the first item throws.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import java.util.Comparator;

public final class UpdateDueDateComparator implements Comparator {
    public static final UpdateDueDateComparator INSTANCE = new UpdateDueDateComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Update)first).dueAt.compareTo(((Update)second).dueAt);
    }
}
