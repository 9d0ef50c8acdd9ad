/*
 * Unwraps a UserHolder to its user; a null user makes an RxJava 2 map signal an error.
 */
package app.flow;

import app.renroto.data.UserHolder;

public final class UserExtractor implements io.reactivex.functions.Function {
    public static final UserExtractor INSTANCE = new UserExtractor();

    @Override
    public final Object apply(Object value) {
        return ((UserHolder)value).user;
    }
}
