package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentitySecondSelector implements BiFunction {
    public static final IdentitySecondSelector INSTANCE = new IdentitySecondSelector();
    @Override
    public final Object apply(Object obj, Object obj2) {
        // The string argument is ignored; the identity alone is returned.
        Identity identity = (Identity) obj2;
        return identity;
    }
}
