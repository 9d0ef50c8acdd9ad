/*
 * Robolectric tests of the sign-in screens, each driving real activities against the stub server
 * and checking the stored access token or the server's own record of the user. Results reach the
 * test through three channels: intents a screen starts, read with awaitStarted or
 * startedForResult; errors set on text fields, read through error; and toasts. The Instagram flow
 * runs end to end. The test loads the sign-in URL, follows the server's redirect by hand and feeds
 * it to the web view client. The resulting intent is then handed back to the calling screen.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.ForgotPasswordActivity;
import com.raldetec.renroto.ui.activities.InstagramActivity;
import com.raldetec.renroto.ui.activities.LoginActivity;
import com.raldetec.renroto.ui.activities.SignUpActivity;
import com.raldetec.renroto.ui.activities.WebActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import stub.server.StubServer;

/** Welcome, log in, sign up, password reset and the Instagram sign-in. */
public class AuthJobsTest extends AppTest {

    @Test
    public void welcomeOpensSignUpLogInTermsAndPrivacy() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        // Each start is awaited and popped before the next tap, so each awaitStarted sees its own
        // intent.
        click(welcome, R.id.button_instagram);
        awaitStarted(welcome, SignUpActivity.class);
        click(welcome, R.id.button_email);
        awaitStarted(welcome, LoginActivity.class);
        TextView disclaimer = welcome.findViewById(R.id.text_disclaimer);
        Spanned text = (Spanned) disclaimer.getText();
        // The loop pairs spans with titles by index, so it relies on getSpans returning the terms
        // span first and the privacy span second.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"Terms of Use", "Privacy Policy"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(disclaimer);
            // The link is an implicit intent, so resolveActivity confirms that the manifest routes
            // it to WebActivity.
            Intent link = shadowOf(welcome).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(),
                    welcome.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            // The title of the launched page is what tells the two links apart.
            assertEquals(titles[i], launch(WebActivity.class, link).getTitle().toString());
        }
        // A link with no host opens no page.
        WebView none = launch(WebActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("renroto:terms"))).findViewById(R.id.web);
        assertNull(shadowOf(none).getLastLoadedUrl());
    }

    @Test
    public void logInStoresTokenAndOpensDashboard() throws Exception {
        // The account is made through the API, so only the log-in screen's behaviour is under
        // test.
        String token = api("POST", "users/sign_up", null,
                "{\"email\":\"login@example.com\",\"password\":\"secret-pass\"}").get("access_token").getAsString();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.text_email, "login@example.com");
        type(login, R.id.text_password, "secret-pass");
        click(login, R.id.button_email_sign_in);
        // Success shows as the start of DashboardActivity; the next line checks that the screen
        // persisted the same token that sign-up returned.
        awaitStarted(login, DashboardActivity.class);
        assertEquals(token, storedToken());
    }

    @Test
    public void logInShowsFieldAndServerErrors() throws Exception {
        api("POST", "users/sign_up", null, "{\"email\":\"login@example.com\",\"password\":\"secret-pass\"}");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The same screen serves every case: the first three fail local checks, and the fourth
        // reaches the server, whose rejection shows on the password field.
        assertEquals("This field is required", logInError(login, "", "secret-pass", R.id.text_email));
        assertEquals("This email address is invalid", logInError(login, "login", "secret-pass", R.id.text_email));
        assertEquals("This password is too short", logInError(login, "login@example.com", "short", R.id.text_password));
        assertEquals("Invalid email or password.", logInError(login, "login@example.com", "wrong-pass", R.id.text_password));
        // No case may have opened the dashboard or persisted a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(storedToken());
    }

    @Test
    public void signUpCreatesAccountAndOpensDashboard() throws Exception {
        SignUpActivity signUp = launch(SignUpActivity.class, new Intent());
        type(signUp, R.id.text_email, "new@example.com");
        type(signUp, R.id.text_password, "secret-pass");
        click(signUp, R.id.button_email_sign_in);
        awaitStarted(signUp, DashboardActivity.class);
        // The new account is confirmed on the server by fetching the user with the token the app
        // persisted.
        assertEquals("new@example.com", api("GET", "user", storedToken(), null).get("email").getAsString());
    }

    @Test
    public void signUpShowsRequiredFieldAndTakenEmail() throws Exception {
        api("POST", "users/sign_up", null, "{\"email\":\"taken@example.com\",\"password\":\"secret-pass\"}");
        SignUpActivity signUp = launch(SignUpActivity.class, new Intent());
        // With both fields empty the email field is flagged, and the check runs without waiting,
        // so this validation is synchronous.
        click(signUp, R.id.button_email_sign_in);
        assertEquals("This field is required", error(signUp, R.id.text_email));
        type(signUp, R.id.text_email, "taken@example.com");
        type(signUp, R.id.text_password, "secret-pass");
        click(signUp, R.id.button_email_sign_in);
        // The taken-email answer comes from the server, so it needs await, and the screen shows it
        // on the password field.
        await(() -> error(signUp, R.id.text_password) != null);
        assertEquals("Email has already been taken", error(signUp, R.id.text_password));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsResetAndShowsMessage() throws Exception {
        api("POST", "users/sign_up", null, "{\"email\":\"forgot@example.com\",\"password\":\"secret-pass\"}");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.button_forgot_password);
        // Robolectric records the started intent but launches nothing, so the test launches the
        // screen itself.
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, awaitStarted(login, ForgotPasswordActivity.class));
        type(forgot, R.id.text_email, "forgot@example.com");
        click(forgot, R.id.button_send);
        // The screen finishing is the sign that the reset request came back.
        await(forgot::isFinishing);
        assertEquals("You will receive an email with instructions on how to reset your password in a few minutes.",
                ShadowToast.getTextOfLatestToast());

        // Clearing recorded toasts makes the next assertion see only the second screen's toast.
        ShadowToast.reset();
        ForgotPasswordActivity unknown = launch(ForgotPasswordActivity.class, new Intent());
        // An address with no account gets the same message as a known one.
        type(unknown, R.id.text_email, "nobody@example.com");
        click(unknown, R.id.button_send);
        await(unknown::isFinishing);
        assertEquals("You will receive an email with instructions on how to reset your password in a few minutes.",
                ShadowToast.getTextOfLatestToast());

        // With the server out of reach the screen stays, and a later reset still goes out.
        ForgotPasswordActivity offline = launch(ForgotPasswordActivity.class, new Intent());
        type(offline, R.id.text_email, "forgot@example.com");
        // From here requests cannot reach the server at all.
        StubServer.stop();
        AtomicInteger pending = new AtomicInteger();
        // Every Rx-scheduled task is wrapped so it counts itself while pending. The test can then
        // wait until the failed request's work has fully run, since the screen never finishes in
        // this case.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        try {
            click(offline, R.id.button_send);
            // Zero pending tasks means the failure has been handled in full.
            await(() -> pending.get() == 0);
        } finally {
            // The handler is global RxJava state and must be removed even if the click or wait
            // throws, or later tests would keep running through it.
            RxJavaPlugins.setScheduleHandler(null);
        }
        // A failed send leaves the screen open.
        assertFalse(offline.isFinishing());
        // The server restarts on the same port, because the app's base URL stays fixed.
        server = StubServer.start(server.port);
        // The same screen must send again after the failure and then finish.
        click(offline, R.id.button_send);
        await(offline::isFinishing);
    }

    @Test
    public void instagramButtonsSignInWithTheTokenReturned() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        // Returns the result intent, which is reused below so the log-in screen receives the same
        // Instagram token.
        Intent result = signInWithInstagram(welcome);
        awaitStarted(welcome, DashboardActivity.class);
        String token = storedToken();
        // An account made through the Instagram sign-in starts with exactly one linked identity.
        assertEquals(1, api("GET", "user", token, null).getAsJsonArray("identities").size());

        // With the token cleared in the repository, the equality check below passes only if the
        // log-in screen stores the same token again.
        app().mediaRepository.setAccessToken(null);
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.button_instagram_sign_in);
        // The earlier result is delivered against the log-in screen's request code 1.
        shadowOf(login).receiveResult(startedForResult(login, InstagramActivity.class, 1), Activity.RESULT_OK, result);
        awaitStarted(login, DashboardActivity.class);
        assertEquals(token, storedToken());
    }

    /** Taps the screen's Instagram button, follows the sign-in page's redirect and hands back its result. */
    private static Intent signInWithInstagram(Activity screen) throws Exception {
        click(screen, R.id.button_instagram_sign_in);
        Intent started = startedForResult(screen, InstagramActivity.class, 1);
        InstagramActivity instagram = launch(InstagramActivity.class, started);
        WebView web = instagram.findViewById(R.id.web);
        String domain = instagram.getString(R.string.config_domain);
        // The web view must have been pointed at the server's mobile auth page.
        assertEquals(domain + "users/auth/instagram?page=mobile", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView fetches nothing, so the request is made by hand over a plain HTTP
        // connection.
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // With redirects off, the Location header of the redirect answer can be read instead of
        // being followed.
        c.setInstanceFollowRedirects(false);
        String redirect = c.getHeaderField("Location");
        assertTrue(redirect, redirect.startsWith(domain + "app/mobile/success?access_token="));
        // Passing the redirect to the web view client does what a real WebView would do. A true
        // return means the client took over the redirect, and the next line shows it finished the
        // screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));
        assertTrue(instagram.isFinishing());
        // Handing the result back mimics the framework delivering onActivityResult to the caller.
        shadowOf(screen).receiveResult(started, shadowOf(instagram).getResultCode(), shadowOf(instagram).getResultIntent());
        return shadowOf(instagram).getResultIntent();
    }

    /**
     * Sets both fields, taps sign-in and waits until the given field shows an error.
     */
    private static String logInError(LoginActivity login, String email, String password, int field) {
        type(login, R.id.text_email, email);
        type(login, R.id.text_password, password);
        click(login, R.id.button_email_sign_in);
        await(() -> error(login, field) != null);
        return error(login, field);
    }

    private static String error(Activity activity, int field) {
        CharSequence error = ((TextView) activity.findViewById(field)).getError();
        // A missing error is null, which the await calls in this class treat as not yet shown.
        return error == null ? null : error.toString();
    }

    private static String storedToken() {
        // Reads the token from preferences under the key that preferences_access_token names, so
        // it sees only what was persisted.
        return app().mediaRepository.preferences.getPreferences()
                .getString(app().getString(R.string.preferences_access_token), null);
    }
}
