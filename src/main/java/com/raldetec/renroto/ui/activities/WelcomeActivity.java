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
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.OpenDashboardHandler;
import app.ui.consumers.OpenLoginHandler;
import app.ui.consumers.OpenSignUpHandler;
import app.ui.consumers.SignInErrorLogger;

import g.a.n.d_2;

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
            viewModel.authCodes.e(accessToken);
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

        // Default subscriber callbacks
        d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        d_2<Object> onSubscribe = g.a.o.b.a.d;

        // Handle user interaction events
        disposables.c(f.d.a.c.a.k(instagramButton).n(new OpenSignUpHandler(this), onError, onComplete, onSubscribe));
        // Looked up after the first subscription, and needed only as the source for its own
        // stream.
        Button emailButton = findViewById(R.id.button_email);
        disposables.c(f.d.a.c.a.k(emailButton).n(new OpenLoginHandler(this), onError, onComplete, onSubscribe));
        disposables.c(f.d.a.c.a.k(findViewById(R.id.button_instagram_sign_in)).n((d_2<Object>) click -> startActivityForResult(new Intent(this, InstagramActivity.class), 1), onError, onComplete, onSubscribe));
        // userSubject goes to OpenDashboardHandler and tokenSubject to SignInErrorLogger, both
        // built on this activity.
        disposables.c(viewModel.users.n(new OpenDashboardHandler(this), onError, onComplete, onSubscribe));
        disposables.c(viewModel.tokens.n(new SignInErrorLogger(this), onError, onComplete, onSubscribe));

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
        viewModel.disposables.d();
        super.onDestroy();
    }
}
