package app.flow;

import com.raldetec.renroto.models.Identity;

public final class UsernameMapper implements g.a.n.g_2 {
    public static final UsernameMapper INSTANCE = new UsernameMapper();
    @Override
    public final Object a(Object obj) {
        Identity identity = (Identity) obj;
        // Yields the username field as it is, with no null check.
        return identity.username;
    }
}
