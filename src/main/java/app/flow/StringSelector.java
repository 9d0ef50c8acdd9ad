package app.flow;

import io.reactivex.functions.BiFunction;

/**
 * Ignores the send flag and yields the e-mail unchanged.
 */
public final class StringSelector implements BiFunction<Boolean, String, String> {
    public static final StringSelector INSTANCE = new StringSelector();

    @Override
    public String apply(final Boolean send, final String email) {
        return email;
    }
}
