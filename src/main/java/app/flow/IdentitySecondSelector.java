package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentitySecondSelector implements BiFunction {
    public static final IdentitySecondSelector INSTANCE = new IdentitySecondSelector();
    @Override
    public final Object apply(Object stringValue, Object identityValue) {
        // The string argument is ignored; the identity alone is returned.
        Identity identity = (Identity) identityValue;
        return identity;
    }
}
