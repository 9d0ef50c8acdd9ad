/*
 * Rewrites a media item's tagged products in place so that only entries with a positive id remain,
 * each one flagged destroy = true. The Boolean argument is ignored, and the same Media is
 * returned.
 */
package app.flow;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.TaggedProduct;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class TaggedProductFilter implements BiFunction<Boolean, Media, Media> {
    public static final TaggedProductFilter INSTANCE = new TaggedProductFilter();

    @Override
    public Media apply(final Boolean remove, final Media media) {
        // keep only saved products and mark each of them for removal
        List<TaggedProduct> trimmed = new ArrayList<>();

        for (TaggedProduct taggedProduct : media.taggedProducts) {
            // Entries with id 0 or below are removed rather than flagged: ids [5, 0, 7] leave [5,
            // 7], both marked destroy.
            if (taggedProduct.id > 0) {
                trimmed.add(taggedProduct);
            }
        }

        for (TaggedProduct taggedProduct : trimmed) {
            taggedProduct.destroy = true;
        }

        media.taggedProducts = trimmed;

        return media;
    }
}
