package app.flow;

import io.reactivex.functions.BiFunction;

/**
 * Ignores the loading flag and yields the access token unchanged.
 */
public final class StringSelector implements BiFunction<Boolean, String, String> {
    public static final StringSelector INSTANCE = new StringSelector();

    @Override
    public String apply(final Boolean loading, final String accessToken) {
        return accessToken;
    }
}
