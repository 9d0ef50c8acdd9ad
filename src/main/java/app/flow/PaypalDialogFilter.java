/*
 * Passes an identity only when its paypalBusiness value is null or empty, logging both the value
 * and the result.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class PaypalDialogFilter implements io.reactivex.functions.Predicate<Identity> {
    public static final PaypalDialogFilter INSTANCE = new PaypalDialogFilter();

    @Override
    public boolean test(Identity identity) {
        Timber.d("--- checking paypal business: %s", identity.paypalBusiness);
        Timber.d("--- should show dialog: %s", identity.paypalBusiness == null || identity.paypalBusiness.length() == 0);
        // A value made only of spaces has a nonzero length, so it counts as set and the identity
        // is filtered out.
        return identity.paypalBusiness == null || identity.paypalBusiness.length() == 0;
    }
}
