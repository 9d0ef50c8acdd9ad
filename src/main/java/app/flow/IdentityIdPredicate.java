/*
 * Maps an identity to a Boolean that is true only for ids above zero; an id of 0 or -1 gives
 * false.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityIdPredicate implements io.reactivex.functions.Function {
    public static final IdentityIdPredicate INSTANCE = new IdentityIdPredicate();

    @Override
    public final Object apply(Object obj) {
        boolean saved;
        if (((Identity)obj).id > 0) {
            saved = true;
        } else {
            saved = false;
        }

        return saved;
    }
}
