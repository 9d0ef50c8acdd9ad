package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.Button;
import android.widget.TextView;

import com.raldetec.renroto.R;

import app.flow.InstagramSignInViewModel;
import app.ui.consumers.OpenDashboardHandler;
import app.ui.consumers.OpenLoginHandler;
import app.ui.consumers.OpenSignUpHandler;
import app.ui.consumers.SignInErrorLogger;

import io.reactivex.functions.Consumer;

/**
 * Screen controller for [WelcomeActivity].
 */

public class WelcomeActivity extends BaseActivity {

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;

    /** ViewModel backing this screen. */
    public InstagramSignInViewModel viewModel;

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is receiving a result.
     *
     * @param requestCode Integer value of the request we're responding to.
     * @param resultCode  Integer value of the result code, returned by the child Activity.
     * @param data        [Intent] containing result data that was returned.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // Only an OK result for request code 1 forwards the token extra to authCodes. Other
        // results reach only the superclass.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String accessToken = data.getStringExtra("com.raldetec.renroto.intent_instagram_access_token");
            viewModel.authCodes.onNext(accessToken);
        }
        super.onActivityResult(requestCode, resultCode, data);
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
        setContentView(R.layout.activity_welcome);

        // Create the ViewModel
        viewModel = new InstagramSignInViewModel(getAppComponent());

        // Create the individual views
        Button instagramButton = findViewById(R.id.button_instagram);

        // Handle user interaction events
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(instagramButton).subscribe(new OpenSignUpHandler(this)));
        // Looked up after the first subscription, and needed only as the source for its own
        // stream.
        Button emailButton = findViewById(R.id.button_email);
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(emailButton).subscribe(new OpenLoginHandler(this)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_instagram_sign_in)).subscribe(click -> startActivityForResult(new Intent(this, InstagramActivity.class), 1)));
        // users goes to OpenDashboardHandler and tokens to SignInErrorLogger, both
        // built on this activity.
        disposables.add(viewModel.users.subscribe(new OpenDashboardHandler(this)));
        disposables.add(viewModel.errorMessages.subscribe(new SignInErrorLogger(this)));

        // Handle the disclaimer text block
        TextView disclaimer = findViewById(R.id.text_disclaimer);
        // The disclaimer string is parsed as HTML, and LinkMovementMethod makes its links respond
        // to taps.
        disclaimer.setText(Html.fromHtml(getResources().getString(R.string.welcome_disclaimer)));
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        disclaimer.setLinksClickable(true);
        disclaimer.setAutoLinkMask(Linkify.ALL);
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
