package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.PaymentNotification;

import app.flow.PaymentViewModel;
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.EmailLauncher;
import app.ui.consumers.MapLauncher;
import app.ui.consumers.OrderDetailConsumer;
import app.ui.consumers.OrderDetailFlagSetter;
import app.ui.consumers.OrderDetailTrueSetter;

/**
 * Shows one payment notification passed in the intent, with email and map buttons.
 */
public class OrderDetailActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public PaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_detail);
        // Stays null when the intent has no extras, and the view model then receives null.
        PaymentNotification paymentNotification = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paymentNotification = (PaymentNotification) extras.getParcelable("com.raldetec.renroto.intent_payment_notification");
        }
        this.viewModel = new PaymentViewModel(getServices(), paymentNotification);
        TextView textView = (TextView) findViewById(R.id.text_txn_id);
        TextView textView2 = (TextView) findViewById(R.id.text_payment_date);
        TextView textView3 = (TextView) findViewById(R.id.text_customer_name);
        Button button = (Button) findViewById(R.id.button_email);
        TextView textView4 = (TextView) findViewById(R.id.text_shipping_address);
        Button button2 = (Button) findViewById(R.id.button_view_map);
        ImageView imageView = (ImageView) findViewById(R.id.image_product);
        TextView textView5 = (TextView) findViewById(R.id.text_product_name);
        TextView textView6 = (TextView) findViewById(R.id.text_product_amount);
        // These arguments are positional and must match OrderDetailConsumer's constructor. Several
        // share the TextView type, so a swap would still compile.
        disposables.add(this.viewModel.notificationSubject.subscribe(new OrderDetailConsumer(this, textView, textView2, textView3, button, textView4, imageView, textView5, textView6)));
        // The button consumers hold only the activity. The email and map launchers run from the
        // planName and addressText subscriptions below.
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(button).subscribe(new OrderDetailTrueSetter(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(button2).subscribe(new OrderDetailFlagSetter(this)));
        disposables.add(this.viewModel.planName.subscribe(new EmailLauncher(this)));
        disposables.add(this.viewModel.addressText.subscribe(new MapLauncher(this)));
    }

    @Override
    public void onDestroy() {
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }
}
