/*
 * Opens the order detail screen for each emitted PaymentNotification, passed as an intent extra.
 * It uses startActivity with no request code, so no result comes back to the fragment.
 */
package app.ui.fragments;

import android.content.Intent;

import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.ui.activities.OrderDetailActivity;

public final class OrderDetailNavigator implements io.reactivex.functions.Consumer {
    public final SellFragment fragment;

    public OrderDetailNavigator(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final PaymentNotification paymentNotification = (PaymentNotification) obj;

        fragment.startActivity(new Intent(fragment.getActivity(), OrderDetailActivity.class)
                .putExtra("com.raldetec.renroto.intent_payment_notification", paymentNotification));
    }
}
