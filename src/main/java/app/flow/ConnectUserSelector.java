/*
 * Combiner for withLatestFrom in AuthViewModel, turning each connect click into the latest stored
 * user; stateless, so one instance is shared.
 */
package app.flow;

import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

/**
 * Ignores the click flag and passes the user through unchanged.
 */
public final class ConnectUserSelector implements BiFunction<Boolean, User, User> {
    public static final ConnectUserSelector INSTANCE = new ConnectUserSelector();

    @Override
    public User apply(final Boolean clicked, final User user) {
        return user;
    }
}
