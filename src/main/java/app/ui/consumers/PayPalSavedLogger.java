/*
 * Logs that a PayPal address was saved. A single shared, stateless instance serves every
 * subscriber.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Identity;

public final class PayPalSavedLogger implements io.reactivex.functions.Consumer<Identity> {

    public static final PayPalSavedLogger INSTANCE = new PayPalSavedLogger();

    @Override
    public final void accept(Identity identity) {
        timber.log.Timber.d("paypal saved");
    }
}
