/*
 * Keeps only media whose linkType equals product exactly, case included; one stateless instance is
 * shared.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

public final class ProductLinkPredicate implements io.reactivex.functions.Predicate<Media> {
    public static final ProductLinkPredicate INSTANCE = new ProductLinkPredicate();

    /**
     * Passes media linked to a product; a null linkType fails.
     */
    @Override
    public boolean test(Media media) {
        return "product".equals(media.linkType);
    }
}
