package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityIdMapper implements io.reactivex.functions.Function {
    public static final IdentityIdMapper INSTANCE = new IdentityIdMapper();
    @Override
    public final Object apply(Object obj) {
        Identity identity = (Identity) obj;
        // Boxes the int id so it can be returned as an Object.
        return Integer.valueOf(identity.id);
    }
}
