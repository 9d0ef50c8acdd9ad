package f.d.c;

import com.google.gson.JsonElement;

/**
 * com.google.gson.JsonElement under its renamed name, around the library's element.
 */
public abstract class q {

    /** The library's element. */
    abstract JsonElement element();

    /** The library's element seen as the renamed type of its kind. */
    static q of(JsonElement element) {
        if (element.isJsonObject()) {
            return new s(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            return new n(element.getAsJsonArray());
        }
        return new t(element.getAsJsonPrimitive());
    }
}
