package app.flow;

import com.raldetec.renroto.models.User;

import g.a.n.b;

/* Flag */
public final class UserPassthroughMapper implements b {

    public static final UserPassthroughMapper INSTANCE = new UserPassthroughMapper();

    /**
     * The first argument must be a Boolean or null or the cast throws; the user is returned
     * unchanged.
     */
    @Override
    public final Object a(Object flagValue, Object userValue) {
        Boolean flag = (Boolean) flagValue;
        User user = (User) userValue;
        return user;
    }
}
