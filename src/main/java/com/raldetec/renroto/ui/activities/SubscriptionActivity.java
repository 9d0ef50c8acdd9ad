package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.raldetec.renroto.R;

import app.billing.BillingManager;

import app.flow.BillingViewModel;
import app.ui.consumers.ConfirmDialogConsumer;
import app.ui.consumers.PrivacyPolicyConsumer;
import app.ui.consumers.PurchaseAcknowledgeListener;
import app.ui.consumers.PurchaseFlowListener;
import app.ui.consumers.PurchaseVerifier;
import app.ui.consumers.PurchasesUpdatedConsumer;
import app.ui.consumers.SkuQueryConsumer;
import app.ui.consumers.SubscriptionFlagListener;
import app.ui.consumers.SubscriptionManageOpener;
import app.ui.consumers.SubscriptionPlansBinder;
import app.ui.consumers.SubscriptionTrialListener;
import app.ui.consumers.TermsOfUseLinkConsumer;

import io.reactivex.functions.Consumer;

/**
 * Screen controller for [SubscriptionActivity].
 */

public class SubscriptionActivity extends BaseActivity {

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;

    /** Disclaimer text of the screen. */
    public TextView disclaimerView;

    /** Button to downgrade the plan. */
    public Button downgradeButton;

    /** Description of the different subscription level benefits. */
    public TextView featuresView;

    /** Billing helper of this screen. */
    public BillingManager subscriptionManager;

    /** Description of the customer's current billing plan. */
    public TextView planDescriptionView;

    /** Name of the customer's current billing plan. */
    public TextView planNameView;

    /** ViewModel backing this screen. */
    public BillingViewModel viewModel;

    /** Button to upgrade the plan. */
    public Button upgradeButton;

    /** Upgrade text of the screen. */
    public TextView upgradeView;

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is initializing.
     *
     * @param savedInstanceState Essential information from the previous state in the life cycle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        // Create the ViewModel
        viewModel = new BillingViewModel(getAppComponent());

        // Create the billing helper
        subscriptionManager = new BillingManager(this, true);

        // Create the individual views
        planNameView = findViewById(R.id.text_plan_name);
        planDescriptionView = findViewById(R.id.text_plan_description);
        upgradeView = findViewById(R.id.text_upgrade);
        upgradeButton = findViewById(R.id.button_upgrade);
        featuresView = findViewById(R.id.text_features);
        disclaimerView = findViewById(R.id.text_disclaimer);
        Button privacyButton = findViewById(R.id.button_privacy);
        Button termsButton = findViewById(R.id.button_terms);
        downgradeButton = findViewById(R.id.button_downgrade);

        // Handle updates to subscription data
        disposables.add(subscriptionManager.skuResults.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SkuQueryConsumer(this)));
        disposables.add(subscriptionManager.purchaseUpdates.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchaseVerifier(viewModel)));

        // Handle user interaction events
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(upgradeButton).subscribe(new SubscriptionTrialListener(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(downgradeButton).subscribe(new SubscriptionFlagListener(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(privacyButton).subscribe(new PrivacyPolicyConsumer(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(termsButton).subscribe(new TermsOfUseLinkConsumer(this)));

        // Handle flow state
        disposables.add(viewModel.planStateSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionPlansBinder(this)));
        disposables.add(viewModel.selectedSkuSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchaseFlowListener(this)));
        disposables.add(viewModel.purchaseSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchaseAcknowledgeListener(subscriptionManager)));
        disposables.add(subscriptionManager.planResults.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchasesUpdatedConsumer(viewModel)));
        disposables.add(viewModel.productIdSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ConfirmDialogConsumer(this)));
        // Unlike every other stream in this method, this one is subscribed without the
        // observeOn(mainThread()) step.
        disposables.add(viewModel.planIdSubject
                .subscribe(new SubscriptionManageOpener(this)));
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is being destroyed, after [onStop].
     */
    @Override
    public void onDestroy() {
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reconnects only while the helper exists and its connectionState is 0. Any other state is
        // left as is, so a resume does not call connect() again.
        if (subscriptionManager != null) {
            if (subscriptionManager.connectionState == 0) {
                subscriptionManager.connect();
            }
        }
    }
}
