package f.d.c;

/**
 * com.google.gson.LongSerializationPolicy under its renamed name (the one constant the app names).
 */
public enum w {
    DEFAULT
}
