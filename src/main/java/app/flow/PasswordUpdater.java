/*
 * Rx combiner that sets the typed password on the given User and returns the same user.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class PasswordUpdater implements io.reactivex.functions.BiFunction<String, User, User> {
    public static final PasswordUpdater INSTANCE = new PasswordUpdater();

    @Override
    public User apply(final String password, final User user) {
        // an empty password is stored as null
        user.password = password.length() == 0 ? null : password;
        return user;
    }
}
