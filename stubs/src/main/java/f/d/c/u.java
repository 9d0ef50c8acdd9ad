package f.d.c;

/**
 * com.google.gson.JsonSerializationContext under its renamed name.
 */
public interface u {
}
