package f.d.c;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * com.google.gson.TypeAdapter under its renamed name: read is a.
 */
public final class y<T> {

    final TypeAdapter<T> adapter;

    y(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** read */
    public T a(JsonReader in) throws IOException {
        return adapter.read(in);
    }
}
