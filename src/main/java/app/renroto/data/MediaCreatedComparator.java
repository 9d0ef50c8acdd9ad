/*
 * Orders Media by createdTime in reverse, so MediaMerger keeps the merged list with the newest
 * items first.
 */
package app.renroto.data;

import com.raldetec.renroto.models.Media;

import java.util.Comparator;

public final class MediaCreatedComparator implements Comparator {
    public static final MediaCreatedComparator INSTANCE = new MediaCreatedComparator();

    // Newest first.
    @Override
    public final int compare(Object first, Object second) {
        return ((Media) second).createdTime.compareTo(((Media) first).createdTime);
    }
}
