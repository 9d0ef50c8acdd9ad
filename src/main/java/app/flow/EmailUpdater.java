package app.flow;

import com.raldetec.renroto.models.User;

public final class EmailUpdater implements g.a.n.b<String, User, User> {
    public static final EmailUpdater INSTANCE = new EmailUpdater();

    /**
     * Overwrites the email, null included, and returns the same User instance.
     */
    @Override
    public User a(final String email, final User user) {
        user.email = email;
        return user;
    }
}
