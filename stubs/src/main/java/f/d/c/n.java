package f.d.c;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * com.google.gson.JsonArray under its renamed name: add is j.
 */
public final class n extends q {

    final JsonArray array;

    public n() {
        this(new JsonArray());
    }

    n(JsonArray array) {
        this.array = array;
    }

    /** add */
    public void j(q element) {
        array.add(element.element());
    }

    @Override
    JsonElement element() {
        return array;
    }
}
