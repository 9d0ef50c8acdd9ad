/*
 * Lets a UserHolder through only when it holds a user, so holders without a user are skipped.
 */
package app.flow;

import app.renroto.data.UserHolder;

public final class AccountPresentFilter implements io.reactivex.functions.Predicate<UserHolder> {
    public static final AccountPresentFilter INSTANCE = new AccountPresentFilter();

    @Override
    public boolean test(UserHolder userHolder) {
        return userHolder.user != null;
    }
}
