/*
 * Shows one PaymentNotification from the intent and lets the user email the payer or view the
 * shipping address on a map. notificationSubject fills eight views through a single
 * OrderDetailConsumer. Clicks on the email and map buttons go to handlers that hold only the
 * activity, while the view model's payerEmail and addressText streams feed the launchers. The
 * notification stays null when the intent has no extras.
 */
package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.PaymentNotification;

import app.flow.PaymentViewModel;
import app.ui.consumers.EmailLauncher;
import app.ui.consumers.MapLauncher;
import app.ui.consumers.OrderDetailConsumer;
import app.ui.consumers.OrderMapClickHandler;
import app.ui.consumers.OrderEmailClickHandler;

public class OrderDetailActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public PaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_detail);
        PaymentNotification paymentNotification = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paymentNotification = extras.getParcelable("com.raldetec.renroto.intent_payment_notification");
        }
        // The possibly null notification is handed to the view model unchanged.
        this.viewModel = new PaymentViewModel(getServices(), paymentNotification);
        TextView txnIdView = findViewById(R.id.text_txn_id);
        TextView dateView = findViewById(R.id.text_payment_date);
        TextView nameView = findViewById(R.id.text_customer_name);
        Button emailButton = findViewById(R.id.button_email);
        TextView addressView = findViewById(R.id.text_shipping_address);
        Button mapButton = findViewById(R.id.button_view_map);
        ImageView productImageView = findViewById(R.id.image_product);
        TextView productNameView = findViewById(R.id.text_product_name);
        TextView amountView = findViewById(R.id.text_product_amount);
        // The eight views are positional arguments, so their order must match the consumer's
        // constructor; the map button is not among them, only the email button is.
        disposables.add(this.viewModel.notificationSubject.subscribe(new OrderDetailConsumer(this, txnIdView, dateView, nameView, emailButton, addressView, productImageView, productNameView, amountView)));
        // The button consumers hold only the activity. The email and map launchers run from the
        // payerEmail and addressText subscriptions below.
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(emailButton).subscribe(new OrderEmailClickHandler(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(mapButton).subscribe(new OrderMapClickHandler(this)));
        disposables.add(this.viewModel.payerEmail.subscribe(new EmailLauncher(this)));
        disposables.add(this.viewModel.addressText.subscribe(new MapLauncher(this)));
    }

    @Override
    public void onDestroy() {
        // Releases the view model's subscriptions before super.onDestroy.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }
}
