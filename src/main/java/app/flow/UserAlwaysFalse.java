/*
 * A shared, stateless function that maps any user to false, so a user stream can feed a Boolean
 * stream.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class UserAlwaysFalse implements io.reactivex.functions.Function<User, Boolean> {
    public static final UserAlwaysFalse INSTANCE = new UserAlwaysFalse();

    /**
     * Ignores the user and always yields false.
     */
    @Override
    public Boolean apply(final User user) {
        return false;
    }
}
