package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.c_2;

import m.a.a;

public final class IdentityIdComparator implements c_2<Identity, Identity> {
    public static final IdentityIdComparator INSTANCE = new IdentityIdComparator();

    @Override
    public boolean a(final Identity i1, final Identity i2) {
        a.d("***** comparing " + i1.id + " to " + i2.id);
        return i1.id == i2.id;
    }
}
