package app.flow;

import com.raldetec.renroto.models.Identity;

public final class FalseIdentityMapper implements io.reactivex.functions.Function {
    public static final FalseIdentityMapper INSTANCE = new FalseIdentityMapper();
    @Override
    public final Object apply(Object obj) {
        Identity identity = (Identity) obj;
        // Always yields false; the identity is cast but never read.
        return false;
    }
}
