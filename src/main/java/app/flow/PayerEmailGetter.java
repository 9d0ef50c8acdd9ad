/*
 * Mapping step that returns a payment notification's payerEmail field as stored, with no checks.
 */
package app.flow;

import com.raldetec.renroto.models.PaymentNotification;

public final class PayerEmailGetter implements io.reactivex.functions.Function<PaymentNotification, String> {
    public static final PayerEmailGetter INSTANCE = new PayerEmailGetter();

    @Override
    public String apply(final PaymentNotification paymentNotification) {
        return paymentNotification.payerEmail;
    }
}
