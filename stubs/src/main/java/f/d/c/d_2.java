package f.d.c;

/**
 * com.google.gson.FieldNamingPolicy under its renamed name (the one constant the app names).
 */
public enum d_2 {
    IDENTITY
}
