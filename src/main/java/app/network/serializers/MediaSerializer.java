package app.network.serializers;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.TaggedProduct;

import f.d.c.b0.a0.m_2;
import f.d.c.l_2;
import f.d.c.n;
import f.d.c.q;
import f.d.c.s;
import f.d.c.u;
import f.d.c.v;

import java.lang.reflect.Type;

/**
 * Reshapes the default JSON for a media item before it is sent.
 */
public class MediaSerializer implements v {

  @Override
  public q b (Object o, Type typeOfSrc, u context) {
    Media src = (Media) o;
    s json = (s) new l_2().a().e(src);

    // These timestamp keys are never sent, whatever their values are.
    json.a.remove("created_at");
    json.a.remove("updated_at");
    json.a.remove("created_time");

    // A null list keeps the default key. A non-null list, even an empty one, is sent as an array
    // under the attributes key.
    if (src.taggedProducts != null) {
      json.a.remove("tagged_products");
      n products = new n();
      for (TaggedProduct product : src.taggedProducts) {
        // Each product goes through the context with its declared type.
        products.j(((m_2.b) context).this$0.c.f(product, TaggedProduct.class));
      }
      json.j("tagged_products_attributes", products);
    }

    return json;
  }

}
