package app.flow;

import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

public final class UserPassthroughMapper implements BiFunction {

    public static final UserPassthroughMapper INSTANCE = new UserPassthroughMapper();

    /**
     * The flag is ignored; the user is returned unchanged.
     */
    @Override
    public final Object apply(Object flagValue, Object userValue) {
        User user = (User) userValue;
        return user;
    }
}
