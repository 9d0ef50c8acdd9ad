/*
 * Maps a user to its id, so downstream steps work with the number alone.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class UserIdExtractor implements io.reactivex.functions.Function<User, Integer> {
    public static final UserIdExtractor INSTANCE = new UserIdExtractor();

    @Override
    public Integer apply(User user) {
        return user.id;
    }
}
