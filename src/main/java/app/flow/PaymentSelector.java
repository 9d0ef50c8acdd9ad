/*
 * BiFunction that ignores its Boolean clicked argument and returns the payment notification
 * unchanged, so the click only times the emission.
 */
package app.flow;

import com.raldetec.renroto.models.PaymentNotification;

import io.reactivex.functions.BiFunction;

public final class PaymentSelector implements BiFunction<Boolean, PaymentNotification, PaymentNotification> {
    public static final PaymentSelector INSTANCE = new PaymentSelector();

    @Override
    public PaymentNotification apply(final Boolean clicked, final PaymentNotification paymentNotification) {
        return paymentNotification;
    }
}
