package com.raldetec.renroto.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;

import d.b.c.i_2;

import app.billing.BillingManager;
import f.h.a.d.adapter.MenuAdapter;

import app.flow.SubscriptionViewModel;
import app.mobile.core.ui.consumers.BaseActivity;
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
import app.ui.consumers.SettingsCancelListener2;
import app.ui.consumers.SettingsProfileListener;
import app.ui.consumers.SettingsProgressListener;
import app.ui.consumers.SubscriptionOpenConsumer;
import app.ui.consumers.TermsOfUseConsumer;
import app.ui.consumers.WelcomeRedirector;

import g.a.n.d_2;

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
            i_2.a builder = new i_2.a(this);

            String title = getString(R.string.dashboard_sign_out_alert_title);
            builder.setTitle(title);

            String message = getString(R.string.dashboard_sign_out_alert_message);
            builder.setMessage(message);

            String confirm = getString(R.string.dashboard_sign_out_alert_confirm_button);
            // Confirm and cancel each get a listener bound to this activity. The cancel side sets
            // two of them, SettingsCancelListener2 and SettingsCancelListener, on separate builder
            // fields.
            builder.setPositiveButton(confirm, new ConfirmClickListener(this));

            String cancel = getString(R.string.dashboard_sign_out_alert_cancel_button);
            builder.setNegativeButton(cancel, new SettingsCancelListener2(this));
            builder.setOnCancelListener(new SettingsCancelListener(this));

            signOutDialog = builder.a();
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

        // Default subscriber callbacks
        d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        d_2<Object> onSubscribe = g.a.o.b.a.d;

        // Handle updates to the data set
        disposables.c(viewModel.completionSubject.n(new ScheduleMenuBuilder(adapter), onError, onComplete, onSubscribe));
        // Each of these view model streams has exactly one consumer built on this activity. The
        // stream-to-consumer pairing exists only in these lines.
        disposables.c(viewModel.upgradeSubject.n(new SettingsProgressListener(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.restoreSubject.n(new SchedulesOpener(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.successSubject.n(new EditLandingPageOpener(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.loadingSubject.n(new SubscriptionOpenConsumer(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.errorSubject.n(new SettingsProfileListener(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.connectedSubject.n(new FeedbackEmailConsumer(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.retrySubject.n(new PrivacyPolicyOpener(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.syncSubject.n(new TermsOfUseConsumer(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.refreshSubject.n(new WelcomeRedirector(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.busySubject.n(new RestorePurchasesHandler(this), onError, onComplete, onSubscribe));

        // Create the billing helper
        subscriptionManager = new BillingManager(this, false);

        // bind to its results
        disposables.c(subscriptionManager.purchaseUpdates.m(g.a.l.b.a.a())
                .n(new PurchaseVerifyHandler(viewModel), onError, onComplete, onSubscribe));
        disposables.c(viewModel.purchaseSubject.m(g.a.l.b.a.a())
                .n(new PurchaseAcknowledgeListener(subscriptionManager), onError, onComplete, onSubscribe));
        disposables.c(subscriptionManager.restoreResults.m(g.a.l.b.a.a())
                .n(new PurchasesRestoredHandler(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.messageSubject.m(g.a.l.b.a.a())
                .n(new PurchaseFailedDialogShower(this), onError, onComplete, onSubscribe));
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is being destroyed, after [onStop].
     */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), so the view model's disposables are cleared before the
        // superclass tears the activity down.
        viewModel.disposables.d();
        super.onDestroy();
    }
}
