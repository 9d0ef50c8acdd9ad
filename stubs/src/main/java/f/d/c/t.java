package f.d.c;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * com.google.gson.JsonPrimitive under its renamed name. The app builds it only from a String.
 */
public final class t extends q {

    final JsonPrimitive primitive;

    public t(Object value) {
        this(new JsonPrimitive((String) value));
    }

    t(JsonPrimitive primitive) {
        this.primitive = primitive;
    }

    @Override
    JsonElement element() {
        return primitive;
    }
}
