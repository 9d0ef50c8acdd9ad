package app.flow;

import com.raldetec.renroto.models.PaymentNotification;

public final class PayerEmailGetter implements g.a.n.g_2<PaymentNotification, String> {
    public static final PayerEmailGetter INSTANCE = new PayerEmailGetter();

    @Override
    public String a(final PaymentNotification paymentNotification) {
        // Maps a payment notification to its payer email, unchanged.
        return paymentNotification.payerEmail;
    }
}
