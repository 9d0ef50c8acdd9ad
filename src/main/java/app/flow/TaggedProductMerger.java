/*
 * Sets the tagged product of a Media from a chosen Product, working only on the tags whose id is
 * above zero.
 */
package app.flow;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.models.TaggedProduct;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public final class TaggedProductMerger implements BiFunction {
    public static final TaggedProductMerger INSTANCE = new TaggedProductMerger();
    @Override
    public final Object apply(Object productValue, Object mediaValue) {
        Product product = (Product) productValue;
        Media media = (Media) mediaValue;
        ArrayList<TaggedProduct> kept = new ArrayList<>();
        for (TaggedProduct taggedProduct : media.taggedProducts) {
            if (taggedProduct.id > 0) {
                kept.add(taggedProduct);
            }
        }
        int size = kept.size();
        boolean alreadyTagged = true;
        // Only the first kept tag is checked: if it already names the product, it keeps destroy
        // false and the media's list is left as it was; otherwise it gets destroy true.
        if (size > 0) {
            TaggedProduct firstKept = kept.get(0);
            if (firstKept.productId == product.id) {
                firstKept.destroy = false;
            } else {
                firstKept.destroy = true;
                alreadyTagged = false;
            }
        } else {
            alreadyTagged = false;
        }
        // Example: tags with ids 0 and 5, choosing a different product: the id-0 tag is dropped,
        // tag 5 is marked destroy, and the list becomes tag 5 plus a new tag.
        if (!alreadyTagged) {
            kept.add(new TaggedProduct(media.id, product));
            media.taggedProducts = kept;
        }
        return media;
    }
}
