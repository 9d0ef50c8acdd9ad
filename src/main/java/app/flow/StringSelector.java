package app.flow;

import g.a.n.b;

/**
 * Ignores the loading flag and yields the access token unchanged.
 */
public final class StringSelector implements b<Boolean, String, String> {
    public static final StringSelector INSTANCE = new StringSelector();

    @Override
    public String a(final Boolean loading, final String accessToken) {
        return accessToken;
    }
}
