package app.flow;

import com.raldetec.renroto.models.Identity;

public final class ValidIdentityFilter implements g.a.n.h_2<Identity> {
    public static final ValidIdentityFilter INSTANCE = new ValidIdentityFilter();

    @Override
    public boolean a(Identity identity) {
        return identity.id > 0;
    }
}
