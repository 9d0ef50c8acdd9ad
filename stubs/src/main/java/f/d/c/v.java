package f.d.c;

import java.lang.reflect.Type;

/**
 * com.google.gson.JsonSerializer under its renamed name: serialize is b.
 */
public interface v {

    q b(Object src, Type typeOfSrc, u context);
}
