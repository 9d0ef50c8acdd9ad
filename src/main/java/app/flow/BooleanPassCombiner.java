/*
 * Discards the User and returns the Boolean argument unchanged, null included; the stateless
 * INSTANCE can be shared.
 */
package app.flow;

import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

public final class BooleanPassCombiner implements BiFunction<User, Boolean, Boolean> {
    public static final BooleanPassCombiner INSTANCE = new BooleanPassCombiner();

    public Boolean apply(User user, Boolean result) {
        return result;
    }
}
