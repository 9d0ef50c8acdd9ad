package app.flow;

import com.raldetec.renroto.models.Media;

public final class ProductLinkPredicate implements g.a.n.h_2<Media> {
    public static final ProductLinkPredicate INSTANCE = new ProductLinkPredicate();

    /**
     * Passes media linked to a product; a null linkType fails.
     */
    @Override
    public boolean a(Media media) {
        return "product".equals(media.linkType);
    }
}
