package app.flow;

import com.raldetec.renroto.models.User;

public final class UserAlwaysFalse implements g.a.n.g_2<User, Boolean> {
    public static final UserAlwaysFalse INSTANCE = new UserAlwaysFalse();

    /**
     * Ignores the user and always yields false.
     */
    @Override
    public Boolean a(final User user) {
        return false;
    }
}
