/*
 * Shows the landing page form: website, info, PayPal and domain text fields and a watermark
 * switch. Edits to each widget stream into FormViewModel after its starting value, and focus
 * changes go to per-field hint consumers. landingPage emissions are handed to IdentityFormConsumer
 * together with all five widgets. The save menu item emits on viewModel.save, and saveFinished
 * emissions go to EditLandingPageFinisher, which receives this activity.
 */
package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.FormViewModel;
import app.ui.consumers.BooleanConsumer;
import app.ui.consumers.DomainHintUpdater;
import app.ui.consumers.EditLandingPageFinisher;
import app.ui.consumers.IdentityFormConsumer;
import app.ui.consumers.LandingFormTextForwarder;
import app.ui.consumers.LandingPageInfoHintConsumer;
import app.ui.consumers.LandingPageWebsiteHintConsumer;
import app.ui.consumers.LandingPageWebsiteTextListener;
import app.ui.consumers.PaypalHintUpdater;
import app.ui.consumers.LandingPagePaypalTextListener;
import app.ui.consumers.TextChangeHandler;

import io.reactivex.functions.Consumer;

public class EditLandingPageActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate from the base activity's repository. Every text, focus and switch stream
     * below writes to it or reads from it.
     */
    public FormViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_landing_page);

        // Created before any widget is wired, because each subscription below receives this
        // instance.
        viewModel = new FormViewModel(getRepository());

        // text_website

        TextInputEditText websiteText = findViewById(R.id.text_website);

        // Each text field has two subscriptions: text changes go to the view model through
        // skipInitialValue(), and focus changes go to a hint consumer that receives the field itself.
        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> websiteChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(websiteText);
        // skipInitialValue drops the text the field holds when the subscription starts, so only
        // later edits reach LandingPageWebsiteTextListener.
        io.reactivex.disposables.Disposable websiteChangesSubscription = websiteChanges.skipInitialValue()
            .subscribe(new LandingPageWebsiteTextListener(viewModel));
        disposables.add(websiteChangesSubscription);

        // Focus emits true when the field gains focus and false when it loses it. The hint
        // consumer receives each value along with the field itself.
        io.reactivex.disposables.Disposable websiteFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(websiteText)
            .subscribe(new LandingPageWebsiteHintConsumer(this, websiteText));
        disposables.add(websiteFocusSubscription);

        // info text

        TextInputEditText infoText = findViewById(R.id.text_info);

        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> infoChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(infoText);
        // Info edits go to TextChangeHandler, again without the starting text.
        io.reactivex.disposables.Disposable infoChangesSubscription = infoChanges.skipInitialValue()
                .subscribe(new TextChangeHandler(viewModel));
        disposables.add(infoChangesSubscription);

        // The info field gets its own hint consumer, built the same way as the website one.
        io.reactivex.disposables.Disposable infoFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(infoText)
                .subscribe(new LandingPageInfoHintConsumer(this, infoText));
        disposables.add(infoFocusSubscription);

        // text_paypal

        TextInputEditText paypalText = findViewById(R.id.text_paypal);

        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> paypalChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(paypalText);
        // PayPal field edits go to LandingPagePaypalTextListener after the starting value is
        // skipped.
        io.reactivex.disposables.Disposable paypalChangesSubscription = paypalChanges.skipInitialValue()
            .subscribe(new LandingPagePaypalTextListener(viewModel));
        disposables.add(paypalChangesSubscription);

        io.reactivex.disposables.Disposable paypalFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(paypalText)
            .subscribe(new PaypalHintUpdater(this, paypalText));
        disposables.add(paypalFocusSubscription);

        // text_domain

        TextInputEditText domainText = findViewById(R.id.text_domain);

        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> domainChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(domainText);
        // Domain field edits go to LandingFormTextForwarder.
        io.reactivex.disposables.Disposable domainChangesSubscription = domainChanges.skipInitialValue()
            .subscribe(new LandingFormTextForwarder(viewModel));
        disposables.add(domainChangesSubscription);

        io.reactivex.disposables.Disposable domainFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(domainText)
            .subscribe(new DomainHintUpdater(this, domainText));
        disposables.add(domainFocusSubscription);

        // switch watermark

        SwitchCompat switchWatermark = findViewById(R.id.switch_watermark);

        // The switch's checked state goes to BooleanConsumer through the same skipInitialValue() step as
        // the text fields.
        com.jakewharton.rxbinding2.InitialValueObservable<Boolean> watermarkChanges = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(switchWatermark);
        io.reactivex.disposables.Disposable watermarkSubscription = watermarkChanges.skipInitialValue()
            .subscribe(new BooleanConsumer(viewModel));
        disposables.add(watermarkSubscription);

        // observers

        io.reactivex.disposables.Disposable landingPageSubscription = viewModel.landingPage
            .subscribe(new IdentityFormConsumer(
                    websiteText,
                    infoText,
                    paypalText,
                    domainText,
                    switchWatermark
                ));
        // IdentityFormConsumer, subscribed above to landingPage, receives the four text fields and
        // the switch in that order. Its subscription is kept with the rest.
        disposables.add(landingPageSubscription);

        // Each saveFinished emission is handed to EditLandingPageFinisher, which holds this
        // activity.
        io.reactivex.disposables.Disposable savingFinishedSubscription = viewModel.saveFinished
            .subscribe(new EditLandingPageFinisher(this));
        disposables.add(savingFinishedSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save menu is the same resource used by the other edit screens. Returning true shows
        // it.
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The view model's own disposables are released before the base class tears down the
        // activity.
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Save only emits true on viewModel.save. The saving itself and the saveFinished
            // signal come from the view model.
            viewModel.save.onNext(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
