package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.FormViewModel;
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.BooleanConsumer;
import app.ui.consumers.DomainHintUpdater;
import app.ui.consumers.EditLandingPageFinisher;
import app.ui.consumers.IdentityFormConsumer;
import app.ui.consumers.LandingFormTextForwarder;
import app.ui.consumers.LandingPageInfoHintConsumer;
import app.ui.consumers.LandingPageWebsiteHintConsumer;
import app.ui.consumers.OrderFormConsumer;
import app.ui.consumers.PaypalHintUpdater;
import app.ui.consumers.OrderFormSecondaryConsumer;
import app.ui.consumers.TextChangeHandler;

import g.a.n.d_2;

/**
 * Landing-page form with four text fields and a watermark switch. Each widget pushes into
 * FormViewModel, and landingPage writes values back into the same widgets.
 */
public class EditLandingPageActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public FormViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_landing_page);

        // viewModel must exist before the subscriptions below reference it. onDestroy also relies
        // on it.
        viewModel = new FormViewModel(getRepository());

        d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        d_2<Object> onSubscribe = g.a.o.b.a.d;

        // text_website

        TextInputEditText websiteText = findViewById(R.id.text_website);

        // Each text field has two subscriptions: text changes go to the view model through new
        // a_2(), and focus changes go to a hint consumer that receives the field itself.
        f.f.a.a<CharSequence> websiteChanges = f.d.a.c.a.m0(websiteText);
        g.a.m.b websiteChangesSubscription = websiteChanges.new a_2()
            .n(
                new OrderFormConsumer(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(websiteChangesSubscription);

        g.a.m.b websiteFocusSubscription = f.d.a.c.a.s(websiteText)
            .n(
                new LandingPageWebsiteHintConsumer(this, websiteText),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(websiteFocusSubscription);

        // info text

        TextInputEditText infoText = findViewById(R.id.text_info);

        f.f.a.a<CharSequence> infoChanges = f.d.a.c.a.m0(infoText);
        g.a.m.b infoChangesSubscription = infoChanges.new a_2()
                .n(
                        new TextChangeHandler(viewModel),
                        onError,
                        onComplete,
                        onSubscribe
                );
        disposables.add(infoChangesSubscription);

        g.a.m.b infoFocusSubscription = f.d.a.c.a.s(infoText)
                .n(
                        new LandingPageInfoHintConsumer(this, infoText),
                        onError,
                        onComplete,
                        onSubscribe
                );
        disposables.add(infoFocusSubscription);

        // text_paypal

        TextInputEditText paypalText = findViewById(R.id.text_paypal);

        f.f.a.a<CharSequence> paypalChanges = f.d.a.c.a.m0(paypalText);
        g.a.m.b paypalChangesSubscription = paypalChanges.new a_2()
            .n(
                new OrderFormSecondaryConsumer(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(paypalChangesSubscription);

        g.a.m.b paypalFocusSubscription = f.d.a.c.a.s(paypalText)
            .n(
                    new PaypalHintUpdater(this, paypalText),
                    onError,
                    onComplete,
                    onSubscribe
            );
        disposables.add(paypalFocusSubscription);

        // text_domain

        TextInputEditText domainText = findViewById(R.id.text_domain);

        f.f.a.a<CharSequence> domainChanges = f.d.a.c.a.m0(domainText);
        g.a.m.b domainChangesSubscription = domainChanges.new a_2()
            .n(
                new LandingFormTextForwarder(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(domainChangesSubscription);

        g.a.m.b domainFocusSubscription = f.d.a.c.a.s(domainText)
            .n(
                new DomainHintUpdater(this, domainText),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(domainFocusSubscription);

        // switch watermark

        SwitchCompat switchWatermark = findViewById(R.id.switch_watermark);

        // The switch's checked state goes to BooleanConsumer through the same new a_2() step as
        // the text fields.
        f.f.a.a<Boolean> watermarkChanges = f.d.a.c.a.j(switchWatermark);
        g.a.m.b watermarkSubscription = watermarkChanges.new a_2()
            .n(
                new BooleanConsumer(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(watermarkSubscription);

        // observers

        g.a.m.b landingPageSubscription = viewModel.landingPage
            .n(
                new IdentityFormConsumer(
                    websiteText,
                    infoText,
                    paypalText,
                    domainText,
                    switchWatermark
                ),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(landingPageSubscription);

        // Nothing in this class finishes the screen; only the saveFinished consumer acts after a
        // save.
        g.a.m.b savingFinishedSubscription = viewModel.saveFinished
            .n(
                new EditLandingPageFinisher(this),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(savingFinishedSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The view model's disposables are cleared before super.onDestroy.
        viewModel.disposables.d();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Save only emits true into save. The screen stays open until saveFinished emits.
            viewModel.save.e(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
