/*
 * Merges a batch of incoming Media into the current list and re-sorts it newest first.
 * MediaRepository pairs each batch with the latest mediaRelay value.
 */
package app.renroto.data;

import com.raldetec.renroto.models.Media;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MediaMerger implements io.reactivex.functions.BiFunction {
    public static final MediaMerger INSTANCE = new MediaMerger();

    @Override
    public final Object apply(Object first, Object second) {
        List incoming = (List) first;
        // The current list is changed in place and returned, so the same list object is
        // re-emitted.
        List merged = (List) second;
        timber.log.Timber.w("<------ adding " + incoming.size() + " to " + merged.size());
        Iterator it = incoming.iterator();
        while (it.hasNext()) {
            Media media = (Media) it.next();
            // Duplicates are judged by Media.equals, so an item already present keeps its old
            // copy.
            if (!merged.contains(media)) {
                merged.add(media);
            }
        }
        Collections.sort(merged, MediaCreatedComparator.INSTANCE);
        timber.log.Timber.w("****** total after merge: %s", Integer.valueOf(merged.size()));
        return merged;
    }
}
