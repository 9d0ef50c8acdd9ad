package app.flow;

import app.renroto.data.UserHolder;

public final class UserExtractor implements g.a.n.g_2 {
    public static final UserExtractor INSTANCE = new UserExtractor();

    /**
     * Unwraps the holder; a null user comes back as null.
     */
    @Override
    public final Object a(Object obj) {
        return ((UserHolder)obj).user;
    }
}
