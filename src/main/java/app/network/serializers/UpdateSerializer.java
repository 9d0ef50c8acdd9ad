/*
 * Serializes an Update with its image key replaced by imageData, so the server gets that payload
 * instead of the model's image field.
 */
package app.network.serializers;

import com.raldetec.renroto.models.Update;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UpdateSerializer implements JsonSerializer {

  @Override
  public JsonElement serialize (Object o, Type typeOfSrc, JsonSerializationContext context) {
    Update src = (Update) o;
    JsonObject json = (JsonObject) new GsonBuilder().create().toJsonTree(src);

    // The key is removed unconditionally, so when imageData is null the output has no image key at
    // all.
    json.remove("image");

    if (src.imageData != null) {
      JsonPrimitive image = new JsonPrimitive(src.imageData);
      json.add("image", image);
    }

    return json;
  }

}
