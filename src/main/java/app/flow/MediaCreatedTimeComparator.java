/*
 * Orders media by createdTime, newest first, through the shared INSTANCE.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import java.util.Comparator;

public final class MediaCreatedTimeComparator implements Comparator<Media> {
    public static final MediaCreatedTimeComparator INSTANCE = new MediaCreatedTimeComparator();

    // newest first
    @Override
    public int compare(Media m1, Media m2) {
        // Swapping the arguments reverses natural order; a null createdTime throws.
        return m2.createdTime.compareTo(m1.createdTime);
    }
}
