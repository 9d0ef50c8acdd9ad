/*
 * Rx combiner that discards the trigger flag and returns the string argument as is.
 */
package app.flow;

public final class StringPicker implements io.reactivex.functions.BiFunction<Boolean, String, String> {
    public static final StringPicker INSTANCE = new StringPicker();

    @Override
    public String apply(final Boolean trigger, final String url) {
        return url;
    }
}
