package app.flow;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UpdateListMerger implements BiFunction {
    public static final UpdateListMerger INSTANCE = new UpdateListMerger();

    /**
     * Both lists must be non-null. The result is a new list and neither input is modified.
     */
    @Override
    public final Object apply(Object newValue, Object existingValue) {
        List newItems = (List)newValue;
        List existingItems = (List)existingValue;
        timber.log.Timber.w("***** new MERGE existing: " + existingItems.size() + " | new: " + newItems.size());
        // Existing items come first; duplicates from the new page are dropped.
        Set merged = new LinkedHashSet<>(existingItems);
        // Duplicates are judged by the items' equals and hashCode.
        merged.addAll(newItems);
        ArrayList sorted = new ArrayList<>(merged);
        // Insertion order only decides which duplicate survives; the final order comes from
        // MediaCreatedTimeComparator.
        Collections.sort(sorted, MediaCreatedTimeComparator.INSTANCE);
        timber.log.Timber.w("***** AFTER new MERGE: %s", sorted.size());
        return sorted;
    }
}
