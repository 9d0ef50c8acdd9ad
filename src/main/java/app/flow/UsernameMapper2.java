package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.g_2;

public final class UsernameMapper2 implements g_2<Identity, String> {
    public static final UsernameMapper2 INSTANCE = new UsernameMapper2();

    /**
     * A null username is passed on as null.
     */
    public String a(Identity identity) {
        return identity.username;
    }
}
