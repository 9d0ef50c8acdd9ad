/*
 * Shows one payment notification: its transaction id, date, payer name and gross amount. A click
 * sends the bound notification to the PaymentsViewModel's notificationChanges stream. bind must
 * run before a click because onClick reads the stored payment.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.PaymentNotification;

import app.flow.PaymentsViewModel;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.NumberFormat;

public class PaymentViewHolder extends BaseViewHolder {
    public final TextView txnIdView;
    public final TextView dateView;
    public final TextView payerView;
    public final TextView amountView;
    public final PaymentActionListener listener;
    public PaymentNotification payment;

    public PaymentViewHolder(View view, PaymentActionListener listener) {
        super(view);
        this.listener = listener;
        txnIdView = view.findViewById(R.id.text_txn_id);
        dateView = view.findViewById(R.id.text_payment_date);
        payerView = view.findViewById(R.id.text_payer_name);
        amountView = view.findViewById(R.id.text_payment_amount);
    }

    @Override public void bind(Object object) {
        payment = (PaymentNotification) object;
        txnIdView.setText(payment.txnId);
        // Prints the short month name, the unpadded day, a twelve-hour hour, minutes and an AM/PM
        // marker, in the default locale.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM d, h:mma");
        String date = payment.paymentDate.toString(formatter);
        dateView.setText(date);
        payerView.setText(payment.name);
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        // mcGross is in minor units. For example, 2500 shows as 25.00 in the default locale's
        // currency.
        Double price = (double) payment.mcGross / 100d;
        String priceStr = currencyFormat.format(price);
        amountView.setText(priceStr);
    }

    @Override public void onClick(View view) {
        PaymentActionListener paymentActionListener = this.listener;
        PaymentNotification paymentNotification = this.payment;
        ((PaymentsViewModel) paymentActionListener).notificationChanges.onNext(paymentNotification);
    }

    public interface PaymentActionListener {
    }
}
