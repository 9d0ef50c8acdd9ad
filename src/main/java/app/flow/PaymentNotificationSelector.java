/*
 * BiFunction that ignores its Boolean authenticated argument and passes the payment notification
 * through unchanged, so the flag only decides when a value is emitted.
 */
package app.flow;

import com.raldetec.renroto.models.PaymentNotification;

import io.reactivex.functions.BiFunction;

public final class PaymentNotificationSelector implements BiFunction<Boolean, PaymentNotification, PaymentNotification> {
    public static final PaymentNotificationSelector INSTANCE = new PaymentNotificationSelector();

    @Override
    public PaymentNotification apply(final Boolean authenticated, final PaymentNotification paymentNotification) {
        return paymentNotification;
    }
}
