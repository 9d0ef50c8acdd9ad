package f.d.c;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * com.google.gson.JsonObject under its renamed name: a is its member map (here the library's
 * object, which has the same remove), add is j.
 */
public final class s extends q {

    public final JsonObject a;

    s(JsonObject object) {
        this.a = object;
    }

    /** add */
    public void j(String property, q value) {
        a.add(property, value.element());
    }

    @Override
    JsonElement element() {
        return a;
    }
}
