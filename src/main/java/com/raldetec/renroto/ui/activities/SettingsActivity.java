package com.raldetec.renroto.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;

import app.billing.BillingManager;
import app.ui.adapter.MenuAdapter;

import app.flow.SubscriptionViewModel;
import app.ui.consumers.ConfirmClickListener;
import app.ui.consumers.EditLandingPageOpener;
import app.ui.consumers.FeedbackEmailConsumer;
import app.ui.consumers.PurchaseAcknowledgeListener;
import app.ui.consumers.PurchaseFailedDialogShower;
import app.ui.consumers.PurchasesRestoredHandler;
import app.ui.consumers.PrivacyPolicyOpener;
import app.ui.consumers.PurchaseVerifyHandler;
import app.ui.consumers.RestorePurchasesHandler;
import app.ui.consumers.ScheduleMenuBuilder;
import app.ui.consumers.SchedulesOpener;
import app.ui.consumers.SettingsCancelListener;
import app.ui.consumers.SettingsCancelButtonListener;
import app.ui.consumers.EditProfileOpener;
import app.ui.consumers.SignOutDialogToggle;
import app.ui.consumers.SubscriptionOpenConsumer;
import app.ui.consumers.TermsOfUseConsumer;
import app.ui.consumers.WelcomeRedirector;

import io.reactivex.functions.Consumer;

/**
 * Screen controller for [SettingsActivity].
 */

public class SettingsActivity extends BaseActivity {

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;

    /** Dialog shown when the user wants to sign out. */
    public AlertDialog signOutDialog;

    /** Tracks purchases made through the system */
    public BillingManager subscriptionManager;

    /** ViewModel backing this screen. */
    public SubscriptionViewModel viewModel;

    /**
     * Builds the sign out confirmation dialog once and returns it.
     */
    public final AlertDialog buildSignOutDialog() {
        // Built only on the first call, with the strings resolved at that moment; every later call
        // returns the same dialog instance.
        if (signOutDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            String title = getString(R.string.dashboard_sign_out_alert_title);
            builder.setTitle(title);

            String message = getString(R.string.dashboard_sign_out_alert_message);
            builder.setMessage(message);

            String confirm = getString(R.string.dashboard_sign_out_alert_confirm_button);
            // Confirm and cancel each get a listener bound to this activity. The cancel side sets
            // two of them, SettingsCancelButtonListener and SettingsCancelListener, on separate builder
            // fields.
            builder.setPositiveButton(confirm, new ConfirmClickListener(this));

            String cancel = getString(R.string.dashboard_sign_out_alert_cancel_button);
            builder.setNegativeButton(cancel, new SettingsCancelButtonListener(this));
            builder.setOnCancelListener(new SettingsCancelListener(this));

            signOutDialog = builder.create();
        }
        return signOutDialog;
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is initializing.
     *
     * @param savedInstanceState Essential information from the previous state in the life cycle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Create the ViewModel
        viewModel = new SubscriptionViewModel(getAppComponent());

        // Create the adapter
        RecyclerView recycler = findViewById(R.id.recycler_settings);
        // MenuAdapter gets both the view model and this activity, and rows later arrive through
        // ScheduleMenuBuilder from completionSubject.
        MenuAdapter adapter = new MenuAdapter(viewModel, this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));

        // Handle updates to the data set
        disposables.add(viewModel.completionSubject.subscribe(new ScheduleMenuBuilder(adapter)));
        // Each of these view model streams has exactly one consumer built on this activity. The
        // stream-to-consumer pairing exists only in these lines.
        disposables.add(viewModel.upgradeSubject.subscribe(new SignOutDialogToggle(this)));
        disposables.add(viewModel.restoreSubject.subscribe(new SchedulesOpener(this)));
        disposables.add(viewModel.successSubject.subscribe(new EditLandingPageOpener(this)));
        disposables.add(viewModel.loadingSubject.subscribe(new SubscriptionOpenConsumer(this)));
        disposables.add(viewModel.errorSubject.subscribe(new EditProfileOpener(this)));
        disposables.add(viewModel.connectedSubject.subscribe(new FeedbackEmailConsumer(this)));
        disposables.add(viewModel.retrySubject.subscribe(new PrivacyPolicyOpener(this)));
        disposables.add(viewModel.syncSubject.subscribe(new TermsOfUseConsumer(this)));
        disposables.add(viewModel.refreshSubject.subscribe(new WelcomeRedirector(this)));
        disposables.add(viewModel.busySubject.subscribe(new RestorePurchasesHandler(this)));

        // Create the billing helper
        subscriptionManager = new BillingManager(this, false);

        // bind to its results
        disposables.add(subscriptionManager.purchaseUpdates.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchaseVerifyHandler(viewModel)));
        disposables.add(viewModel.purchaseSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchaseAcknowledgeListener(subscriptionManager)));
        disposables.add(subscriptionManager.restoreResults.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchasesRestoredHandler(this)));
        disposables.add(viewModel.messageSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PurchaseFailedDialogShower(this)));
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is being destroyed, after [onStop].
     */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), so the view model's disposables are cleared before the
        // superclass tears the activity down.
        viewModel.disposables.dispose();
        super.onDestroy();
    }
}
