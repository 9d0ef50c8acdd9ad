/*
 * Covers the settings menu and the screens it opens: the profile, landing page and subscription
 * editors, the web pages, and what the application sets up at start. Each test runs against a
 * fresh signed-in user on the test server. Subscription tests supply SKU details and purchases and
 * check which SKUs were launched. Every RxJava error is collected for the whole test and must be
 * empty afterwards, so a failure inside the app's streams fails the test instead of only being
 * printed. The h900dp qualifier gives a screen tall enough for every settings row to be laid out,
 * which clickRow needs because it searches only child views.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.ui.activities.EditLandingPageActivity;
import com.raldetec.renroto.ui.activities.EditProfileActivity;
import com.raldetec.renroto.ui.activities.LoginActivity;
import com.raldetec.renroto.ui.activities.SchedulesActivity;
import com.raldetec.renroto.ui.activities.SettingsActivity;
import com.raldetec.renroto.ui.activities.SubscriptionActivity;
import com.raldetec.renroto.ui.activities.WebActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import f.a.a.a.d_2;
import io.reactivex.plugins.RxJavaPlugins;

/** Settings, profile, landing page settings, subscription, web pages, and what the app does at start. */
@Config(qualifiers = "h900dp")
public class SettingsJobsTest extends AppTest {
    /**
     * Product ids of the two monthly plans; once bought, the server stores the first as plan
     * "shutterbug".
     */
    static final String SHUTTERBUG = "com.raldetec.renroto.shutterbugmonthly";
    static final String PAPARAZZI = "com.raldetec.renroto.paparazzimonthly";

    /** What the app's streams failed with: a consumer that throws would else only be printed. */
    final List<Throwable> streamErrors = new ArrayList<>();

    @Before
    public void resetBilling() {
        d_2.reset();
        // Installed for each test and removed in noStreamFailed before the check, so the global
        // handler never outlives its test, even when the assertion fails.
        RxJavaPlugins.setErrorHandler(streamErrors::add);
    }

    @After
    public void noStreamFailed() {
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(Collections.emptyList(), streamErrors);
    }

    /** Loads the signed-in user and its first identity into the app, as the dashboard does. */
    static void loadUser() {
        User user = app().apiClient.getUser().blockingGet();
        app().mediaRepository.setCurrentUser(user);
        // A user without identities leaves the current identity null instead of failing on get(0).
        app().mediaRepository.setCurrentIdentity(user.identities.isEmpty() ? null : user.identities.get(0));
    }

    static void clickRow(Activity settings, int label) {
        RecyclerView list = settings.findViewById(R.id.recycler_settings);
        // Only rows laid out as children are searched, and a label matches by content against the
        // resource string.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (settings.getString(label).contentEquals(((TextView) row.findViewById(R.id.text_label)).getText())) {
                row.performClick();
                return;
            }
        }
        // Reaching this point means no laid-out row carries the label.
        throw new AssertionError("no row " + settings.getString(label));
    }

    static Intent started(Activity activity) {
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes the
        // intent from the queue, so a second call would return the next intent or null.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds SkuDetails from JSON text, which its constructor parses. Nothing is escaped, so ids,
     * titles and prices must not contain quotes.
     */
    static SkuDetails sku(String id, String title, String price) throws Exception {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"title\":\"" + title + "\",\"description\":\"" + title
                + " plan\",\"price\":\"" + price + "\"}");
    }

    @Test
    public void settingsMenuOpensEachEntryAndSignsOut() throws Exception {
        String token = signedInUser("settings@example.com");
        linkedIdentity(token);
        loadUser();
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registers a mail app for the mailto intent, so the feedback row has an activity to
        // resolve to.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        SettingsActivity settings = launch(SettingsActivity.class, new Intent(app(), SettingsActivity.class));

        clickRow(settings, R.string.settings_edit_schedule);
        awaitStarted(settings, SchedulesActivity.class);
        clickRow(settings, R.string.settings_edit_landing_page);
        awaitStarted(settings, EditLandingPageActivity.class);
        clickRow(settings, R.string.settings_edit_subscription);
        awaitStarted(settings, SubscriptionActivity.class);
        clickRow(settings, R.string.settings_edit_profile);
        awaitStarted(settings, EditProfileActivity.class);
        clickRow(settings, R.string.settings_feedback);
        // Feedback starts a SENDTO intent with a bare mailto: URI and the recipient in
        // EXTRA_EMAIL.
        Intent mail = started(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        clickRow(settings, R.string.settings_privacy_policy);
        // Both legal rows open WebActivity and tell the pages apart only by the title extra.
        assertEquals("Privacy Policy", awaitStarted(settings, WebActivity.class).getStringExtra("com.raldetec.renroto.intent_title"));
        clickRow(settings, R.string.settings_terms_of_use);
        assertEquals("Terms of Use", awaitStarted(settings, WebActivity.class).getStringExtra("com.raldetec.renroto.intent_title"));

        // restore purchases with none owned: the app says so, and the plan stays free
        clickRow(settings, R.string.settings_restore_purchases);
        // With nothing owned, the app still reports a restore, and the user on the server gains no
        // plan field.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Purchases restored", dialogMessage());
        assertFalse(api("GET", "user", token, null).has("plan"));
        ShadowDialog.getLatestDialog().dismiss();

        // sign out: cancel keeps the token, confirm clears it and opens Welcome
        clickRow(settings, R.string.settings_sign_out);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Cancel dismisses the dialog, and the saved access token stays in preferences.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !confirm.isShowing());
        assertEquals(token, app().mediaRepository.preferences.getPreferences().getString(app().getString(R.string.preferences_access_token), null));
        clickRow(settings, R.string.settings_sign_out);
        // Confirming clears the token and leads to the Welcome screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStarted(settings, WelcomeActivity.class);
        assertNull(app().mediaRepository.preferences.getPreferences().getString(app().getString(R.string.preferences_access_token), null));
    }

    @Test
    public void editProfileSavesEmailPasswordAndEmailsSwitch() throws Exception {
        String token = signedInUser("profile@example.com");
        EditProfileActivity profile = launch(EditProfileActivity.class, new Intent());
        await(() -> "profile@example.com".equals(text(profile, R.id.text_email)));
        SwitchCompat allowAll = profile.findViewById(R.id.switch_allow_all_emails);
        assertFalse(allowAll.isChecked());

        // an empty password field leaves the password as it was
        type(profile, R.id.text_email, "renamed@example.com");
        // The switch flips from off to on, and the password field is left empty.
        allowAll.performClick();
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(profile::isFinishing);
        JsonObject user = api("GET", "user", token, null);
        assertEquals("renamed@example.com", user.get("email").getAsString());
        assertTrue(user.get("allow_all_emails").getAsBoolean());
        // Signing in with the original password is the check that it was kept.
        api("POST", "users/sign_in", null, "{\"email\":\"renamed@example.com\",\"password\":\"secret-pass\"}");

        EditProfileActivity again = launch(EditProfileActivity.class, new Intent());
        await(() -> "renamed@example.com".equals(text(again, R.id.text_email)));
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_allow_all_emails)).isChecked());
        // A typed password replaces the old one, and signing in with the new password is the
        // check.
        type(again, R.id.text_password, "another-pass");
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(again::isFinishing);
        api("POST", "users/sign_in", null, "{\"email\":\"renamed@example.com\",\"password\":\"another-pass\"}");
    }

    @Test
    public void editLandingPageSavesTheIdentitySettings() throws Exception {
        String token = signedInUser("landing@example.com");
        int id = linkedIdentity(token).get("id").getAsInt();
        loadUser();
        EditLandingPageActivity page = launch(EditLandingPageActivity.class, new Intent());
        SwitchCompat watermark = page.findViewById(R.id.switch_watermark);
        // Watermarking starts on, so this wait also lets the screen fill its fields before typing
        // replaces them.
        await(watermark::isChecked);

        type(page, R.id.text_website, "https://shop.example");
        type(page, R.id.text_info, "Prints on request");
        type(page, R.id.text_paypal, "pay@shop.example");
        type(page, R.id.text_domain, "photos.shop.example");
        watermark.performClick();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(page::isFinishing);
        JsonObject saved = api("GET", "identities/" + id, token, null);
        assertEquals("https://shop.example", saved.get("website").getAsString());
        assertEquals("Prints on request", saved.get("info").getAsString());
        assertEquals("pay@shop.example", saved.get("paypal_business").getAsString());
        assertEquals("photos.shop.example", saved.get("domain").getAsString());
        assertFalse(saved.get("watermark").getAsBoolean());
        // Saving also updates the identity the repository's relay holds, not only the server's
        // copy.
        assertEquals("https://shop.example", app().mediaRepository.identityRelay.blockingFirst().website);
    }

    @Test
    public void subscriptionUnpaidShowsPlansOnlyWithDetailsAndUpgradeChangesNothing() throws Exception {
        String token = signedInUser("free@example.com");
        loadUser();
        SubscriptionActivity none = launch(SubscriptionActivity.class, new Intent());
        // Waits for the billing connection, so the missing plan name reflects absent SKU details
        // and not a service still connecting.
        await(() -> none.subscriptionManager.serviceConnected);
        assertEquals(none.getString(R.string.subscription_no_title), text(none, R.id.text_plan_name));
        assertEquals(View.GONE, none.findViewById(R.id.button_upgrade).getVisibility());

        // With both plans known, a new screen offers the first plan, Shutterbug, with its price on
        // the upgrade button.
        d_2.setSkuDetails(Arrays.asList(sku(SHUTTERBUG, "Shutterbug", "$4.99"), sku(PAPARAZZI, "Paparazzi", "$9.99")));
        SubscriptionActivity screen = launch(SubscriptionActivity.class, new Intent());
        await(() -> "Shutterbug".equals(text(screen, R.id.text_plan_name)));
        Button upgrade = screen.findViewById(R.id.button_upgrade);
        assertEquals("Upgrade for $4.99", upgrade.getText().toString());
        upgrade.performClick();
        await(() -> !d_2.launchedSkus.isEmpty());
        // Upgrading launches the purchase flow for that one SKU only. Until a purchase arrives,
        // the screen, the server and the user relay all stay on free.
        assertEquals(Collections.singletonList(SHUTTERBUG), d_2.launchedSkus);
        assertEquals("Shutterbug", text(screen, R.id.text_plan_name));
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        assertFalse(api("GET", "user", token, null).has("plan"));
        assertFalse(app().mediaRepository.userRelay.blockingFirst().user.isPremium());
    }

    @Test
    public void subscriptionPurchaseIsVerifiedAcknowledgedAndThePlanComesBack() throws Exception {
        String token = signedInUser("paid@example.com");
        loadUser();
        d_2.setSkuDetails(Arrays.asList(sku(SHUTTERBUG, "Shutterbug", "$4.99"), sku(PAPARAZZI, "Paparazzi", "$9.99")));
        SubscriptionActivity screen = launch(SubscriptionActivity.class, new Intent());
        await(() -> "Shutterbug".equals(text(screen, R.id.text_plan_name)));

        // a pending purchase is refused by the server: the app says why, and the plan stays free
        d_2.deliverPurchase(new Purchase("{\"productId\":\"" + SHUTTERBUG + "\",\"purchaseState\":4,"
                + "\"purchaseToken\":\"token-0\",\"acknowledged\":false}", "signature-0"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Purchase is not complete", dialogMessage());
        assertFalse(api("GET", "user", token, null).has("plan"));
        ShadowDialog.getLatestDialog().dismiss();

        // A second purchase with a new token and state 0 goes through.
        Purchase purchase = new Purchase("{\"productId\":\"" + SHUTTERBUG + "\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "signature-1");
        d_2.deliverPurchase(purchase);
        // The server is read only after the acknowledgement, so the plan checked below has been
        // recorded.
        await(() -> purchase.c.optBoolean("acknowledged"));
        JsonObject user = api("GET", "user", token, null);
        assertEquals("shutterbug", user.get("plan").getAsString());
        assertEquals("android", user.get("plan_source").getAsString());
        // With the first plan owned, the screen moves on to offer the higher plan, Paparazzi, and
        // the user relay turns premium.
        await(() -> "Paparazzi".equals(text(screen, R.id.text_plan_name)));
        assertTrue(app().mediaRepository.userRelay.blockingFirst().user.isPremium());
        click(screen, R.id.button_downgrade);
        // Downgrade opens the store's subscription page for this package and the current SKU.
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.raldetec.renroto&sku=" + SHUTTERBUG,
                started(screen).getDataString());
    }

    @Test
    public void webActivityShowsTheTitleAndUrlItWasGiven() {
        // A VIEW intent with the app's own scheme picks the terms page's title and mobile URL,
        // with no extras at all.
        WebActivity terms = launch(WebActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("renroto://terms")));
        assertEquals("Terms of Use", terms.getTitle().toString());
        assertEquals("https://app.example/terms?mobile=1", shadowOf((WebView) terms.findViewById(R.id.web)).getLastLoadedUrl());
        // Without a data URI, the extras supply the title and the URL exactly as passed.
        WebActivity privacy = launch(WebActivity.class, new Intent(app(), WebActivity.class)
                .putExtra("com.raldetec.renroto.intent_title", "Privacy Policy")
                .putExtra("com.raldetec.renroto.intent_url", "https://app.example/privacy?mobile=1"));
        assertEquals("Privacy Policy", privacy.getTitle().toString());
        assertEquals("https://app.example/privacy?mobile=1", shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void startInitsPushAndSignInReachesAnalytics() throws Exception {
        // These handlers and flags are set when the application starts, before any test code runs.
        assertTrue(OneSignal.notificationReceivedHandler instanceof RenroToApplication.NotificationReceivedHandler);
        assertTrue(OneSignal.notificationOpenedHandler instanceof RenroToApplication.NotificationOpenedHandler);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.inFocusDisplaying);
        assertTrue(OneSignal.unsubscribeWhenNotificationsAreDisabled);

        // The user is created through the API but signed in through the login screen, so the app's
        // own flow reports to analytics.
        int id = api("POST", "users/sign_up", null, "{\"email\":\"stats@example.com\",\"password\":\"secret-pass\"}").get("id").getAsInt();
        FirebaseAnalytics analytics = app().analyticsTracker.analytics;
        // Events logged from this index on belong to the sign-in; the first of them is login, with
        // method email.
        int before = analytics.events.size();
        analytics.userId = null; // the stand-in outlives a test, and the server's ids start again at 1
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.text_email, "stats@example.com");
        type(login, R.id.text_password, "secret-pass");
        click(login, R.id.button_email_sign_in);
        // The wait ends once the signed-in user's server id has been set as the analytics user id.
        await(() -> String.valueOf(id).equals(analytics.userId));
        assertEquals("login", analytics.events.get(before));
        assertEquals("email", analytics.eventParams.get(before).getString("method"));
    }
}
