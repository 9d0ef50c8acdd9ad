/*
 * Collects an email address for a password reset. Text from the email field flows into
 * PasswordResetViewModel, send-button clicks go to a consumer holding the activity, and
 * resultSubject is handed to a consumer that also holds the activity.
 */
package com.raldetec.renroto.ui.activities;

import android.os.Bundle;

import com.raldetec.renroto.R;

import app.flow.PasswordResetViewModel;
import app.ui.consumers.ForgotPasswordSignalConsumer;
import app.ui.consumers.ForgotPasswordToastFinisher;
import app.ui.consumers.ResetEmailTextListener;

public class ForgotPasswordActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public PasswordResetViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);
        this.viewModel = new PasswordResetViewModel(getServices());
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(findViewById(R.id.text_email)).subscribe(new ResetEmailTextListener(this.viewModel)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_send)).subscribe(new ForgotPasswordSignalConsumer(this)));
        disposables.add(this.viewModel.resultSubject.subscribe(new ForgotPasswordToastFinisher(this)));
    }

    @Override
    public void onDestroy() {
        // The view model's subscriptions are disposed before super.onDestroy runs.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }
}
