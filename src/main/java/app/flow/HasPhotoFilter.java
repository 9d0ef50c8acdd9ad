package app.flow;

import m.a.a;

public final class HasPhotoFilter implements io.reactivex.functions.Predicate<Boolean> {
    public static final HasPhotoFilter INSTANCE = new HasPhotoFilter();

    @Override
    public boolean test(Boolean b) {
        a.a("has photo: %s", b);
        return b;
    }
}
