package app.flow;

import app.renroto.data.UserHolder;

public final class AccountPresentFilter implements g.a.n.h_2<UserHolder> {
    public static final AccountPresentFilter INSTANCE = new AccountPresentFilter();

    @Override
    public boolean a(UserHolder userHolder) {
        return userHolder.user != null;
    }
}
