package app.flow;

import com.raldetec.renroto.models.User;

import g.a.n.b;

/**
 * Ignores the onboarded flag and passes the user through unchanged.
 */
public final class UserSelector2 implements b<Boolean, User, User> {
    public static final UserSelector2 INSTANCE = new UserSelector2();

    @Override
    public User a(final Boolean onboarded, final User user) {
        return user;
    }
}
