/*
 * Equality check for Rx operators that treats two identities as the same when their ids match,
 * logging each comparison.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiPredicate;

import timber.log.Timber;

public final class IdentityIdComparator implements BiPredicate<Identity, Identity> {
    public static final IdentityIdComparator INSTANCE = new IdentityIdComparator();

    @Override
    public boolean test(final Identity i1, final Identity i2) {
        Timber.w("***** comparing " + i1.id + " to " + i2.id);
        return i1.id == i2.id;
    }
}
