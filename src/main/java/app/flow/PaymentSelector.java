package app.flow;

import com.raldetec.renroto.models.PaymentNotification;

import g.a.n.b;

/**
 * Ignores the update flag and returns the payment notification as it came.
 */
public final class PaymentSelector implements b<Boolean, PaymentNotification, PaymentNotification> {
    public static final PaymentSelector INSTANCE = new PaymentSelector();

    @Override
    public PaymentNotification a(final Boolean update, final PaymentNotification paymentNotification) {
        return paymentNotification;
    }
}
