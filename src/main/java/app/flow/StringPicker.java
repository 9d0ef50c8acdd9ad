package app.flow;

public final class StringPicker implements g.a.n.b<Boolean, String, String> {
    public static final StringPicker INSTANCE = new StringPicker();

    /**
     * Ignores the Boolean trigger value and passes the String through unchanged.
     */
    @Override
    public String a(final Boolean v, final String s) {
        return s;
    }
}
