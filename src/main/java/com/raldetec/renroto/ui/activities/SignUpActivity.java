package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.SignUpViewModel;
import app.ui.consumers.ClearErrorsHandler;
import app.ui.consumers.FormTextForwarder;
import app.ui.consumers.SignUpPasswordTextListener;
import app.ui.consumers.RequiredFieldHandler;
import app.ui.consumers.SignUpErrorListener;
import app.ui.consumers.SignUpFocusConsumer;
import app.ui.consumers.SignUpInvalidEmailConsumer;
import app.ui.consumers.SignUpPasswordErrorConsumer;
import app.ui.consumers.SignUpProgressAnimator;
import app.ui.consumers.SignUpProgressHandler;
import app.ui.consumers.SignUpResultHandler;
import app.ui.consumers.SignUpSuccessConsumer;

import io.reactivex.functions.Consumer;

/**
 * Screen controller for [SignUpActivity].
 */

public class SignUpActivity extends BaseActivity {

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;

    /** Field containing user's email address. */
    public TextInputEditText emailField;

    /** Field containing user's password. */
    public TextInputEditText passwordField;

    /** Progress [View] (the spinner). */
    public View progressView;

    /** Main [View] (the login form). */
    public View formView;

    /** ViewModel backing this screen. */
    public SignUpViewModel viewModel;

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is initializing.
     *
     * @param savedInstanceState Essential information from the previous state in the life cycle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Create the ViewModel
        viewModel = new SignUpViewModel(getAppComponent());

        // Create individual listeners
        progressView = findViewById(R.id.login_progress);
        // Fields are assigned before the subscriptions below, which take emailField, passwordField
        // and the button as their sources.
        formView = findViewById(R.id.login_form);
        emailField = findViewById(R.id.text_email);
        passwordField = findViewById(R.id.text_password);
        // Kept only as a local, since it is needed just to build its stream.
        Button loginButton = findViewById(R.id.button_email_sign_in);

        // Handle user interaction events
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(emailField).subscribe(new FormTextForwarder(viewModel)));
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.editorActions(emailField).subscribe(new SignUpFocusConsumer(this)));
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(passwordField).subscribe(new SignUpPasswordTextListener(viewModel)));
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.editorActions(passwordField).subscribe(new SignUpResultHandler(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(loginButton).subscribe(new SignUpProgressHandler(this)));

        // Handle flow state
        disposables.add(viewModel.signUpStarted.subscribe(new ClearErrorsHandler(this)));
        disposables.add(viewModel.emailPresent.subscribe(new RequiredFieldHandler(this)));
        disposables.add(viewModel.emailValid.subscribe(new SignUpInvalidEmailConsumer(this)));
        disposables.add(viewModel.passwordValid.subscribe(new SignUpPasswordErrorConsumer(this)));
        disposables.add(viewModel.inProgress.subscribe(new SignUpProgressAnimator(this)));
        disposables.add(viewModel.userSubject.subscribe(new SignUpSuccessConsumer(this)));
        disposables.add(viewModel.errorText.subscribe(new SignUpErrorListener(this)));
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
