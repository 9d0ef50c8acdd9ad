/*
 * Combiner that discards the Boolean first argument and returns the User given second; the cast
 * still fails on a value that is not a Boolean.
 */
package app.flow;

import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

public final class UserSelector implements BiFunction {
    public static final UserSelector INSTANCE = new UserSelector();
    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        User user = (User) obj2;
        return user;
    }
}
