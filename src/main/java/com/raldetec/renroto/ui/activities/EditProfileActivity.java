/*
 * Shows a profile form with email and password fields and an allow-all-emails switch, all wired to
 * UserViewModel. Edits and toggles stream into the view model after their starting values, and
 * focus changes go to hint consumers. userSubject emissions fill the email field and the switch
 * through UserProfileConsumer; the password field is not passed to it. The save menu item emits on
 * saveRequests, and savedUserSubject emissions go to ProfileSavedConsumer with this activity.
 */
package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.UserViewModel;
import app.ui.consumers.EmailHintConsumer;
import app.ui.consumers.LoadingToggleHandler;
import app.ui.consumers.PasswordHintConsumer;
import app.ui.consumers.PasswordTextListener;
import app.ui.consumers.ProfileSavedConsumer;
import app.ui.consumers.ProfilePasswordTextListener;
import app.ui.consumers.UserProfileConsumer;

import io.reactivex.functions.Consumer;

public class EditProfileActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate from the base activity's repository. Each field, switch and observer below
     * is wired to it.
     */
    public UserViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        viewModel = new UserViewModel(getRepository());

        // text_email

        TextInputEditText emailText = findViewById(R.id.text_email);

        // Each text field streams its changes to the view model through skipInitialValue(), and streams its
        // focus changes to a hint consumer that receives the field.
        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> emailChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(emailText);
        // Email edits after the starting text are forwarded to PasswordTextListener.
        io.reactivex.disposables.Disposable emailChangesSubscription = emailChanges.skipInitialValue()
            .subscribe(new PasswordTextListener(viewModel));
        disposables.add(emailChangesSubscription);

        io.reactivex.disposables.Disposable emailFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(emailText)
            .subscribe(new EmailHintConsumer(this, emailText));
        disposables.add(emailFocusSubscription);

        // text_password

        TextInputEditText passwordText = findViewById(R.id.text_password);

        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> passwordChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(passwordText);
        // Password edits after the starting text go to ProfilePasswordTextListener.
        io.reactivex.disposables.Disposable passwordChangesSubscription = passwordChanges.skipInitialValue()
            .subscribe(new ProfilePasswordTextListener(viewModel));
        disposables.add(passwordChangesSubscription);

        io.reactivex.disposables.Disposable passwordFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(passwordText)
            .subscribe(new PasswordHintConsumer(this, passwordText));
        disposables.add(passwordFocusSubscription);

        // switch_allow_all_emails

        SwitchCompat switchAllowAllEmails = findViewById(R.id.switch_allow_all_emails);

        com.jakewharton.rxbinding2.InitialValueObservable<Boolean> allowAllEmailsChanges = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(switchAllowAllEmails);
        // Switch toggles after the starting state go to LoadingToggleHandler.
        io.reactivex.disposables.Disposable allowAllEmailsSubscription = allowAllEmailsChanges.skipInitialValue()
            .subscribe(new LoadingToggleHandler(viewModel));
        disposables.add(allowAllEmailsSubscription);

        // observers

        io.reactivex.disposables.Disposable userProfileSubscription = viewModel.userSubject
            .subscribe(new UserProfileConsumer(emailText, switchAllowAllEmails));
        // UserProfileConsumer receives only the email field and the switch.
        disposables.add(userProfileSubscription);

        io.reactivex.disposables.Disposable profileSavedSubscription = viewModel.savedUserSubject
            .subscribe(new ProfileSavedConsumer(this));
        // Each savedUserSubject emission is handed to ProfileSavedConsumer, which holds this
        // activity.
        disposables.add(profileSavedSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared save menu. Returning true shows it.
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
            // Save only emits true. ProfileSavedConsumer handles what follows once savedUserSubject
            // emits.
            viewModel.saveRequests.onNext(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
