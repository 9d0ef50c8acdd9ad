/*
 * Signs a user in either with email and password or through InstagramActivity, using
 * SignInViewModel. Text changes and editor actions on both fields, plus clicks on three buttons,
 * are routed to consumers. Validation, progress, result and error streams from the view model each
 * go to a consumer that holds the activity. The Instagram path starts InstagramActivity with
 * request code 1, and the returned token reaches instagramToken in onActivityResult.
 */
package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.SignInViewModel;
import app.ui.consumers.LoginPasswordTextListener;
import app.ui.consumers.LoginClearErrorsListener;
import app.ui.consumers.LoginErrorHandler;
import app.ui.consumers.LoginErrorListener;
import app.ui.consumers.LoginFocusConsumer;
import app.ui.consumers.LoginInvalidEmailConsumer;
import app.ui.consumers.LoginPasswordErrorConsumer;
import app.ui.consumers.LoginSubmitHandler;
import app.ui.consumers.LoginProgressListener;
import app.ui.consumers.LoginRequiredFieldConsumer;
import app.ui.consumers.LoginStatusListener;
import app.ui.consumers.LoginSuccessConsumer;
import app.ui.consumers.LoginSuccessListener;
import app.ui.consumers.OpenForgotPasswordHandler;
import app.ui.consumers.SecondaryTextConsumer;

public class LoginActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public SignInViewModel viewModel;
    /**
     * These four view fields are public and assigned in onCreate so consumers holding the activity
     * can reach them; they are null before then.
     */
    public TextInputEditText emailField;
    public TextInputEditText passwordField;
    public View progressView;
    public View formView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK is the only result read. The token string from its
        // intent goes to instagramToken.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.viewModel.instagramToken.onNext(data.getStringExtra("com.raldetec.renroto.intent_instagram_access_token"));
        }
        // super receives every result, whether or not a token was forwarded.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        this.viewModel = new SignInViewModel(getServices());
        this.progressView = findViewById(R.id.login_progress);
        this.formView = findViewById(R.id.login_form);
        this.emailField = findViewById(R.id.text_email);
        this.passwordField = findViewById(R.id.text_password);
        Button signInButton = findViewById(R.id.button_email_sign_in);
        // Email text changes go to the view model, while the keyboard action on the email field
        // goes to a consumer holding the activity.
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this.emailField).subscribe(new SecondaryTextConsumer(this.viewModel)));
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.editorActions(this.emailField).subscribe(new LoginFocusConsumer(this)));
        // The password field follows the same split: text to the view model, editor actions to a
        // consumer holding the activity.
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this.passwordField).subscribe(new LoginPasswordTextListener(this.viewModel)));
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.editorActions(this.passwordField).subscribe(new LoginStatusListener(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(signInButton).subscribe(new LoginSubmitHandler(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_forgot_password)).subscribe(new OpenForgotPasswordHandler(this)));
        // This request code 1 must match the check in onActivityResult; changing only one of them
        // means the returned token is never forwarded.
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_instagram_sign_in)).subscribe(click -> startActivityForResult(new Intent(this, InstagramActivity.class), 1)));
        // The email and Instagram paths report through separate streams: signedInUser and
        // errorText for email sign-in, instagramUser and instagramError for Instagram, each with
        // its own consumer.
        disposables.add(this.viewModel.signInStarted.subscribe(new LoginClearErrorsListener(this)));
        disposables.add(this.viewModel.emailPresent.subscribe(new LoginRequiredFieldConsumer(this)));
        disposables.add(this.viewModel.emailValid.subscribe(new LoginInvalidEmailConsumer(this)));
        disposables.add(this.viewModel.passwordValid.subscribe(new LoginPasswordErrorConsumer(this)));
        disposables.add(this.viewModel.inProgress.subscribe(new LoginProgressListener(this)));
        disposables.add(this.viewModel.signedInUser.subscribe(new LoginSuccessListener(this)));
        disposables.add(this.viewModel.errorText.subscribe(new LoginErrorListener(this)));
        disposables.add(this.viewModel.instagramUser.subscribe(new LoginSuccessConsumer(this)));
        disposables.add(this.viewModel.instagramError.subscribe(new LoginErrorHandler(this)));
    }

    @Override
    public void onDestroy() {
        // The view model's subscriptions are disposed before super.onDestroy.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }
}
