package app.flow;

import java.util.Comparator;

public final class StringOrderComparator implements Comparator {
    public final UpdatesViewModel.UpdateGroup group;
    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Position 0 sorts ascending. Any other position swaps the operands, giving descending
        // order: "b" then "a".
        return group.position == 0 ? str.compareTo(str2) : str2.compareTo(str);
    }

    public StringOrderComparator(UpdatesViewModel.UpdateGroup updateGroup) {
        this.group = updateGroup;
    }
}
