package f.d.c.b0;

/**
 * com.google.gson.internal.Excluder under its renamed name: DEFAULT is e,
 * excludeFieldsWithoutExposeAnnotation() is d(). The GsonBuilder shim reads requireExpose.
 */
public final class o {

    /** DEFAULT */
    public static final o e = new o(false);

    public final boolean requireExpose;

    o(boolean requireExpose) {
        this.requireExpose = requireExpose;
    }

    /** excludeFieldsWithoutExposeAnnotation */
    public o d() {
        return new o(true);
    }
}
