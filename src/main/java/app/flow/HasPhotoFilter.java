package app.flow;

import m.a.a;

public final class HasPhotoFilter implements g.a.n.h_2<Boolean> {
    public static final HasPhotoFilter INSTANCE = new HasPhotoFilter();

    @Override
    public boolean a(Boolean b) {
        a.a("has photo: %s", b);
        return b;
    }
}
