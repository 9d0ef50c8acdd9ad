package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.SignInViewModel;
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.EmailTextListener;
import app.ui.consumers.LoginClearErrorsListener;
import app.ui.consumers.LoginErrorHandler;
import app.ui.consumers.LoginErrorListener;
import app.ui.consumers.LoginFocusConsumer;
import app.ui.consumers.LoginInvalidEmailConsumer;
import app.ui.consumers.LoginPasswordErrorConsumer;
import app.ui.consumers.LoginProgressHandler;
import app.ui.consumers.LoginProgressListener;
import app.ui.consumers.LoginRequiredFieldConsumer;
import app.ui.consumers.LoginStatusListener;
import app.ui.consumers.LoginSuccessConsumer;
import app.ui.consumers.LoginSuccessListener;
import app.ui.consumers.OpenForgotPasswordHandler;
import app.ui.consumers.SecondaryTextConsumer;

/**
 * Sign-in screen for email and password, or for an Instagram token returned by another activity.
 */
public class LoginActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public SignInViewModel viewModel;
    /**
     * The views are public fields because the consumers below receive this activity rather than
     * the views themselves.
     */
    public TextInputEditText emailField;
    public TextInputEditText passwordField;
    public View progressView;
    public View formView;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request code 1 with RESULT_OK (-1) is the only result read. The token string from its
        // intent goes to instagramToken.
        if (i == 1 && i2 == -1) {
            this.viewModel.instagramToken.e(intent.getStringExtra("com.raldetec.renroto.intent_instagram_access_token"));
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        // Created before the fields and subscriptions, which all refer to it.
        this.viewModel = new SignInViewModel(getServices());
        this.progressView = findViewById(R.id.login_progress);
        this.formView = findViewById(R.id.login_form);
        this.emailField = (TextInputEditText) findViewById(R.id.text_email);
        this.passwordField = (TextInputEditText) findViewById(R.id.text_password);
        Button button = (Button) findViewById(R.id.button_email_sign_in);
        // Each text field gets two subscriptions. One ends in a consumer holding the view model,
        // the other in one holding this activity.
        disposables.c(f.d.a.c.a.m0(this.emailField).n(new SecondaryTextConsumer(this.viewModel), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(f.d.a.c.a.r(this.emailField).n(new LoginFocusConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(f.d.a.c.a.m0(this.passwordField).n(new EmailTextListener(this.viewModel), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(f.d.a.c.a.r(this.passwordField).n(new LoginStatusListener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        // From here on every consumer is given this activity, so the fields above must already be
        // set.
        disposables.c(f.d.a.c.a.k(button).n(new LoginProgressHandler(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(f.d.a.c.a.k((Button) findViewById(R.id.button_forgot_password)).n(new OpenForgotPasswordHandler(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(f.d.a.c.a.k(findViewById(R.id.button_instagram_sign_in)).n((g.a.n.d_2<Object>) click -> startActivityForResult(new Intent(this, InstagramActivity.class), 1), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        // Each view model stream has its own consumer. Keep these pairs together when adding or
        // removing a stream.
        disposables.c(this.viewModel.signInResult.n(new LoginClearErrorsListener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.isAuthorized.n(new LoginRequiredFieldConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.isInstagramLoading.n(new LoginInvalidEmailConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.isLoading.n(new LoginPasswordErrorConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.isSignedIn.n(new LoginProgressListener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.signedInUser.n(new LoginSuccessListener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.lastEmail.n(new LoginErrorListener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.instagramUser.n(new LoginSuccessConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        disposables.c(this.viewModel.instagramError.n(new LoginErrorHandler(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
    }

    @Override
    public void onDestroy() {
        this.viewModel.disposables.d();
        super.onDestroy();
    }
}
