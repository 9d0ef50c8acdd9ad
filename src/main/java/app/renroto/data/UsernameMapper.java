package app.renroto.data;

import com.raldetec.renroto.models.Identity;

public final class UsernameMapper implements g.a.n.g_2 {
    public static final UsernameMapper INSTANCE = new UsernameMapper();

    @Override
    public final Object a(Object obj) {
        // In MediaRepository this runs after HasUsernamePredicate, so the result is non-null.
        return ((Identity) obj).username;
    }
}
