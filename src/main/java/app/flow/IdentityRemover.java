/*
 * Logs a remove_account analytics event with the identity's id and username. It then removes the
 * first identity with a matching id from the held user's identity list and returns that same user
 * object.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

import app.renroto.data.UserHolder;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class IdentityRemover implements BiFunction<Identity, UserHolder, User> {
    public final AuthViewModel owner;

    public IdentityRemover(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public User apply(Identity identity, UserHolder userHolder) {
        Bundle params = new Bundle();
        params.putInt("item_id", identity.id);
        params.putString("item_name", identity.username);
        params.putString("content_type", "identity");
        // The event is logged before the search, so it is recorded even when no identity in the
        // list has a matching id.
        owner.application.analyticsTracker.logEvent("remove_account", params);

        User user = userHolder.user;
        for (int i = 0; i < user.identities.size(); i++) {
            if (user.identities.get(i).id == identity.id) {
                Timber.d("********** REMOVING IDENTITY AT %s", i);
                user.identities.remove(i);
                // Breaking right after remove drops exactly one entry. It also keeps the loop off
                // the element that shifts into index i.
                break;
            }
        }
        return user;
    }
}
