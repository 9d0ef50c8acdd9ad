/*
 * Stamps the identity's id onto the Update as identityId and returns that same Update, changed in
 * place; both arguments must be non-null.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class UpdateIdentityCombiner implements BiFunction<Update, Identity, Update> {
    public static final UpdateIdentityCombiner INSTANCE = new UpdateIdentityCombiner();

    public Update apply(Update update, Identity identity) {
        Timber.d("creating new update for identity: %s", identity.id);

        update.identityId = identity.id;
        return update;
    }
}
