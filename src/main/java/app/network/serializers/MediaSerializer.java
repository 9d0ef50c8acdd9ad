/*
 * Serializes a Media for writes as the default reflective tree, minus its timestamp keys, with
 * tagged products sent as a nested attributes array.
 */
package app.network.serializers;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.TaggedProduct;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MediaSerializer implements JsonSerializer {

  @Override
  public JsonElement serialize (Object o, Type typeOfSrc, JsonSerializationContext context) {
    Media src = (Media) o;
    // A fresh Gson with no adapters registered gives the plain field tree without calling back
    // into this serializer.
    JsonObject json = (JsonObject) new GsonBuilder().create().toJsonTree(src);

    json.remove("created_at");
    json.remove("updated_at");
    json.remove("created_time");

    if (src.taggedProducts != null) {
      json.remove("tagged_products");
      JsonArray products = new JsonArray();
      for (TaggedProduct product : src.taggedProducts) {
        // Going through the context lets any serializer registered for TaggedProduct shape each
        // element.
        products.add(context.serialize(product, TaggedProduct.class));
      }
      json.add("tagged_products_attributes", products);
    }

    return json;
  }

}
