package app.flow;

import app.renroto.data.UserHolder;

import g.a.n.h_2;

public final class NonNullPredicate2 implements h_2<UserHolder> {
    public static final NonNullPredicate2 INSTANCE = new NonNullPredicate2();

    /**
     * The holder itself must be non-null, or this throws.
     */
    public boolean a(UserHolder holder) {
        return holder.user != null;
    }
}
