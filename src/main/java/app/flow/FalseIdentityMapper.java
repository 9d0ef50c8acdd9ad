package app.flow;

import com.raldetec.renroto.models.Identity;

public final class FalseIdentityMapper implements g.a.n.g_2 {
    public static final FalseIdentityMapper INSTANCE = new FalseIdentityMapper();
    @Override
    public final Object a(Object obj) {
        Identity identity = (Identity) obj;
        // Always yields false; the identity is cast but never read.
        return false;
    }
}
