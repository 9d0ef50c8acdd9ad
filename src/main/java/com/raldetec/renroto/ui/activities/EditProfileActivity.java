package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;

import app.flow.UserViewModel;
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.EmailHintConsumer;
import app.ui.consumers.LoadingToggleHandler;
import app.ui.consumers.PasswordHintConsumer;
import app.ui.consumers.PasswordTextListener;
import app.ui.consumers.ProfileSavedConsumer;
import app.ui.consumers.TertiaryTextConsumer;
import app.ui.consumers.UserProfileConsumer;

import g.a.n.d_2;

/**
 * Profile form with email and password fields and an allow-all-emails switch, backed by
 * UserViewModel.
 */
public class EditProfileActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public UserViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // viewModel must be assigned before the subscriptions below and is used again in
        // onDestroy.
        viewModel = new UserViewModel(getRepository());

        d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        d_2<Object> onSubscribe = g.a.o.b.a.d;

        // text_email

        TextInputEditText emailText = findViewById(R.id.text_email);

        // Each text field streams its changes to the view model through new a_2(), and streams its
        // focus changes to a hint consumer that receives the field.
        f.f.a.a<CharSequence> emailChanges = f.d.a.c.a.m0(emailText);
        g.a.m.b emailChangesSubscription = emailChanges.new a_2()
            .n(
                new PasswordTextListener(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(emailChangesSubscription);

        g.a.m.b emailFocusSubscription = f.d.a.c.a.s(emailText)
            .n(
                new EmailHintConsumer(this, emailText),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(emailFocusSubscription);

        // text_password

        TextInputEditText passwordText = findViewById(R.id.text_password);

        f.f.a.a<CharSequence> passwordChanges = f.d.a.c.a.m0(passwordText);
        g.a.m.b passwordChangesSubscription = passwordChanges.new a_2()
            .n(
                new TertiaryTextConsumer(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(passwordChangesSubscription);

        g.a.m.b passwordFocusSubscription = f.d.a.c.a.s(passwordText)
            .n(
                new PasswordHintConsumer(this, passwordText),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(passwordFocusSubscription);

        // switch_allow_all_emails

        SwitchCompat switchAllowAllEmails = findViewById(R.id.switch_allow_all_emails);

        // The switch's checked state goes to LoadingToggleHandler.
        f.f.a.a<Boolean> allowAllEmailsChanges = f.d.a.c.a.j(switchAllowAllEmails);
        g.a.m.b allowAllEmailsSubscription = allowAllEmailsChanges.new a_2()
            .n(
                new LoadingToggleHandler(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(allowAllEmailsSubscription);

        // observers

        g.a.m.b userProfileSubscription = viewModel.userSubject
            .n(
                new UserProfileConsumer(emailText, switchAllowAllEmails),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(userProfileSubscription);

        g.a.m.b profileSavedSubscription = viewModel.savedUserSubject
            .n(
                new ProfileSavedConsumer(this),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(profileSavedSubscription);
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
            // Save only emits true. ProfileSavedConsumer handles what follows once profileSaved
            // emits.
            viewModel.ignoreFlagSubject.e(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
