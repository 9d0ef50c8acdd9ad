/*
 * Writes the flag onto the user's allowAllEmails in place and returns the same user object.
 */
package app.flow;

import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

public final class UserAllowEmailsMapper implements BiFunction {

    public static final UserAllowEmailsMapper INSTANCE = new UserAllowEmailsMapper();

    @Override
    public final Object apply(Object flagValue, Object userValue) {
        Boolean flag = (Boolean) flagValue;
        User user = (User) userValue;
        user.allowAllEmails = flag;
        return user;
    }
}
