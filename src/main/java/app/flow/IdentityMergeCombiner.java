/*
 * Logs the identity's username and returns that Identity unchanged; the Media argument is not
 * used.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class IdentityMergeCombiner implements BiFunction<Media, Identity, Identity> {
    public static final IdentityMergeCombiner INSTANCE = new IdentityMergeCombiner();

    public Identity apply(Media media, Identity identity) {
        // Reads identity.username, so identity must be non-null.
        Timber.d("--- merging with current identity: %s", identity.username);
        return identity;
    }
}
