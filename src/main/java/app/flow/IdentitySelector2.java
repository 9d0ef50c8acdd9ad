package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentitySelector2 implements io.reactivex.functions.BiFunction<Boolean, Identity, Identity> {
    public static final IdentitySelector2 INSTANCE = new IdentitySelector2();

    @Override
    public Identity apply(final Boolean trigger, final Identity identity) {
        return identity;
    }
}
