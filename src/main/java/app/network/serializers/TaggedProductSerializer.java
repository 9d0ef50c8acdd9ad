package app.network.serializers;

import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.models.TaggedProduct;

import f.d.c.b0.a0.m_2;
import f.d.c.l_2;
import f.d.c.q;
import f.d.c.s;
import f.d.c.u;
import f.d.c.v;

import java.lang.reflect.Type;

/**
 * Drops unset ids and nests a new product's fields.
 */
public class TaggedProductSerializer implements v {

  @Override
  public q b (Object o, Type typeOfSrc, u context) {
    TaggedProduct src = (TaggedProduct) o;
    s json = (s) new l_2().a().e(src);

    // An id of 0 or below is left out of the output instead of being sent.
    if (src.id < 1) {
      json.a.remove("id");
    }

    if (src.productId < 1) {
      json.a.remove("product_id");
    }

    // Nesting happens only when the id is exactly 0, so a negative product id keeps the plain
    // "product" key.
    if (src.product != null && src.product.id == 0) {
      json.a.remove("product");
      json.j("product_attributes", ((m_2.b) context).this$0.c.f(src.product, Product.class));
    }

    return json;
  }

}
