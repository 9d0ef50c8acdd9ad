package app.flow;

import com.raldetec.renroto.models.PaymentNotification;

import g.a.n.b;

/**
 * Ignores the authenticated flag and returns the payment notification as it came.
 */
public final class PaymentNotificationSelector implements b<Boolean, PaymentNotification, PaymentNotification> {
    public static final PaymentNotificationSelector INSTANCE = new PaymentNotificationSelector();

    @Override
    public PaymentNotification a(final Boolean authenticated, final PaymentNotification paymentNotification) {
        return paymentNotification;
    }
}
