/*
 * Rx combiner that stores the PayPal business value on the given Identity in place and returns it.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class PaypalBusinessUpdater implements io.reactivex.functions.BiFunction<String, Identity, Identity> {
    public static final PaypalBusinessUpdater INSTANCE = new PaypalBusinessUpdater();
    @Override
    public Identity apply(final String paypalBusiness, final Identity identity) {
        identity.paypalBusiness = paypalBusiness;
        return identity;
    }
}
