package app.flow;

import app.renroto.data.UserHolder;

public final class NonNullPredicate implements g.a.n.h_2<UserHolder> {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public boolean a(final UserHolder holder) {
        return holder.user != null;
    }
}
