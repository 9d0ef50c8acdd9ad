package f.d.c.d0;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * com.google.gson.stream.JsonReader under its renamed name.
 */
public class a extends JsonReader {

    public a(Reader in) {
        super(in);
    }
}
