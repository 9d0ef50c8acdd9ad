/*
 * Pairs a signed-in user with a requested identity id. It records the user's analytics properties
 * and sorts user.identities in place. It makes the matching identity current in the media
 * repository, or the first identity if none matches, and returns the user with the chosen id in
 * AccountIdentities.
 */
package app.flow;

import app.ui.adapter.identity.AccountIdentities;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

import java.util.Collections;

import timber.log.Timber;

/**
 * Picks the identity for a user, makes it current in the media repository and reports which id was
 * chosen.
 */
public final class UserIdentityMatcher implements BiFunction<User, Integer, AccountIdentities> {
    /**
     * AuthViewModel whose application supplies the analytics tracker and the media repository.
     */
    public final AuthViewModel owner;

    public UserIdentityMatcher(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public AccountIdentities apply(final User user, final Integer identityId) {
        Timber.w("===== data from user: " + user.email + ", " + identityId);

        this.owner.application.analyticsTracker.setUserProperties(user);

        // The sort changes the user's own list, so the fallback's "first" identity is the first in
        // UsernameComparator order, and callers see the reordered list too.
        Collections.sort(user.identities, UsernameComparator.INSTANCE);

        // match the chosen identity by ID, else fall back to the first one
        boolean found = false;
        int finalIdentityId = identityId;
        for (Identity maybeMatch : user.identities) {
            Timber.d("comparing identity: " + maybeMatch.id + " to " + identityId);
            if (maybeMatch.id == identityId) {
                finalIdentityId = maybeMatch.id;
                Timber.w("IT IS A MATCH: %s", finalIdentityId);
                this.owner.application.mediaRepository.setCurrentIdentity(maybeMatch);
                found = true;
                break;
            }
        }

        // With no identities, nothing is made current and the requested id is returned unchanged:
        // an empty list and identityId 42 give AccountIdentities(user, 42).
        if (!found && !user.identities.isEmpty()) {
            Identity firstIdentity = user.identities.get(0);
            finalIdentityId = firstIdentity.id;
            Timber.w("no identity found, use the first one: %s", finalIdentityId);
            this.owner.application.mediaRepository.setCurrentIdentity(firstIdentity);
        }

        AccountIdentities data = new AccountIdentities(user, finalIdentityId);

        return data;
    }
}
