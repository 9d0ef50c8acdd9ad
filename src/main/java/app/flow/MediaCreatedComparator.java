/*
 * Orders media by createdTime in descending order, because the arguments are compared in reverse.
 * A null createdTime on the second item throws.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import java.util.Comparator;

public final class MediaCreatedComparator implements Comparator {
    public static final MediaCreatedComparator INSTANCE = new MediaCreatedComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Media)second).createdTime.compareTo(((Media)first).createdTime);
    }
}
