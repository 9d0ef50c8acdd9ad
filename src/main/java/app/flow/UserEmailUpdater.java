/*
 * Rx combiner that writes the email string onto the given User in place and returns that user.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class UserEmailUpdater implements io.reactivex.functions.BiFunction<String, User, User> {
    public static final UserEmailUpdater INSTANCE = new UserEmailUpdater();

    @Override
    public User apply(final String email, final User user) {
        user.email = email;
        return user;
    }
}
