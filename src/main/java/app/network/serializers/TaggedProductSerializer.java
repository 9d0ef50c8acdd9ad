/*
 * Serializes a TaggedProduct so that unset ids are left out and a product with id 0 is sent inline
 * under product_attributes.
 */
package app.network.serializers;

import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.models.TaggedProduct;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TaggedProductSerializer implements JsonSerializer {

  @Override
  public JsonElement serialize (Object o, Type typeOfSrc, JsonSerializationContext context) {
    TaggedProduct src = (TaggedProduct) o;
    JsonObject json = (JsonObject) new GsonBuilder().create().toJsonTree(src);

    // Any id below 1, for example 0, drops the key, and so does a productId below 1 further down.
    if (src.id < 1) {
      json.remove("id");
    }

    if (src.productId < 1) {
      json.remove("product_id");
    }

    // Only a product whose id is exactly 0 is nested; it goes through the context so a registered
    // Product serializer applies.
    if (src.product != null && src.product.id == 0) {
      json.remove("product");
      json.add("product_attributes", context.serialize(src.product, Product.class));
    }

    return json;
  }

}
