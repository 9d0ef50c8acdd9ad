/*
 * Robolectric tests of DashboardActivity. Each test signs a user in on the stub server, links
 * identities through the API, and then checks what the drawer, cover, connect view, dialogs and
 * tabs show. The drawer's RecyclerView is the main probe: rows counts its adapter's items, and row
 * forces a layout so a holder exists at a position. Push tests set OneSignal's subscription state
 * before launch. The After method resets that state so no test inherits a subscription.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.raldetec.renroto.ui.activities.AddUpdateActivity;
import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.InstagramActivity;
import com.raldetec.renroto.ui.activities.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.ui.fragments.AnalyzeFragment;
import app.ui.fragments.LinkFragment;
import app.ui.fragments.SellFragment;
import app.ui.fragments.UpdatesFragment;

/** The dashboard: its drawer of accounts, its cover and connect views, the e-mail prompt, tabs and push installation. */
public class DashboardTest extends AppTest {

    @After
    public void noSubscription() {
        OneSignal.setSubscriptionState(new OSSubscriptionState());
    }

    @Test
    public void resumeFetchesUserAndDrawerSwitchesIdentity() throws Exception {
        String token = signedInUser("dash@example.com");
        linkedIdentity(token);
        // Built here rather than through launch so it can be paused and resumed, which also means
        // destroyScreens does not tear it down.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, new Intent()).setup();
        DashboardActivity dashboard = controller.get();
        // Two rows are the user's row plus one identity; after a second link and a resume there
        // are three.
        await(() -> rows(dashboard) == 2);
        linkedIdentity(token);
        // Pausing and resuming makes the dashboard fetch the user again, picking up the identity
        // linked in the meantime.
        controller.pause().resume();
        await(() -> rows(dashboard) == 3);
        assertMarked(dashboard, "insta_1");
        // Row 0 is the user, so row 2 is the second identity; tapping it makes insta_2 current.
        row(dashboard, 2).performClick();
        // The switch is confirmed through the repository's identity relay before the drawer and
        // header are checked.
        await(() -> "insta_2".equals(current()));
        assertMarked(dashboard, "insta_2");
        assertEquals("insta_2", ((TextView) dashboard.findViewById(R.id.text_username)).getText().toString());
    }

    /** The current account shows in the toolbar while the drawer is closed, and a tap on it opens the drawer. */
    @Test
    public void accountInToolbarOpensDrawer() throws Exception {
        linkedIdentity(signedInUser("card@example.com"));
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        await(() -> "insta_1".equals(((TextView) dashboard.toolbar.findViewById(R.id.text_username)).getText().toString()));
        assertFalse(dashboard.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(dashboard.findViewById(R.id.view_identity).isShown());
        click(dashboard, R.id.view_identity);
        await(() -> {
            dashboard.drawerLayout.computeScroll(); // a frame of the drawer's slide, as a draw pass runs it
            return dashboard.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void addAccountLinksNewIdentity() throws Exception {
        String token = signedInUser("add@example.com");
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        await(() -> rows(dashboard) == 1);
        // Row 0 is the user's row, whose add button starts InstagramActivity for a result with
        // request code 1.
        row(dashboard, 0).findViewById(R.id.button_add).performClick();
        Intent started = startedForResult(dashboard, InstagramActivity.class, 1);
        // The result is built by hand with the extra the dashboard reads, instead of running the
        // Instagram screen.
        Intent result = new Intent().putExtra("com.raldetec.renroto.intent_instagram_access_token", server.newInstagramToken());
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, result);
        await(() -> rows(dashboard) == 2);
        assertMarked(dashboard, "insta_1");
        // Rows exceed identities by one: two rows here, one identity on the server.
        assertEquals(1, user(token).getAsJsonArray("identities").size());
        assertEquals(View.GONE, dashboard.connectView.getVisibility());
        // Delivering the same token again makes the server refuse a second link, so the drawer
        // keeps its two rows.
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, result);
        await(() -> "This Instagram account is already linked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(dashboard));
    }

    @Test
    public void editAccountsThenRemoveCurrent() throws Exception {
        String token = signedInUser("remove@example.com");
        linkedIdentity(token);
        linkedIdentity(token);
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        await(() -> rows(dashboard) == 3);
        // Remove buttons stay hidden until edit mode is switched on from the user's row.
        assertEquals(View.GONE, row(dashboard, 1).findViewById(R.id.button_remove).getVisibility());
        row(dashboard, 0).findViewById(R.id.button_edit).performClick();
        await(() -> row(dashboard, 1).findViewById(R.id.button_remove).getVisibility() == View.VISIBLE);
        row(dashboard, 1).findViewById(R.id.button_remove).performClick();
        // The tap only asks; nothing is removed until the dialog's positive button is pressed.
        AlertDialog confirm = (AlertDialog) dialog(dashboard, "ConfirmRemoveAccountDialog");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows(dashboard) == 2);
        // Removing the current insta_1 at row 1 leaves insta_2 current and marked.
        assertMarked(dashboard, "insta_2");
        assertEquals("insta_2", current());
        assertEquals(1, user(token).getAsJsonArray("identities").size());
    }

    @Test
    public void noIdentityConnectsAndFailedLoadRetries() throws Exception {
        String token = signedInUser("connect@example.com");
        // An unknown token makes the user fetch fail, which brings up the cover view.
        app().mediaRepository.setAccessToken("unknown-token");
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        await(() -> dashboard.coverView.getVisibility() == View.VISIBLE);
        // The real token is restored before the retry tap, so the second fetch succeeds.
        app().mediaRepository.setAccessToken(token);
        click(dashboard, R.id.button_cover_retry);
        // A single row means the user's row alone, with no identity, so the connect view shows.
        await(() -> dashboard.coverView.getVisibility() == View.GONE && rows(dashboard) == 1);
        assertEquals(View.VISIBLE, dashboard.connectView.getVisibility());
        click(dashboard, R.id.button_instagram);
        startedForResult(dashboard, InstagramActivity.class, 1);
    }

    @Test
    public void temporaryEmailAsksForOneAndSavesIt() throws Exception {
        // A user created through the Instagram endpoint gets a temporary email, which is what
        // makes the dashboard show the email prompt.
        JsonObject user = api("POST", "users/instagram", null, "{\"access_token\":\"" + server.newInstagramToken() + "\"}");
        String token = user.get("access_token").getAsString();
        app().mediaRepository.setAccessToken(token);
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        AlertDialog prompt = (AlertDialog) dialog(dashboard, "EmailDialogFragment");
        // Tapping continue with an empty field leaves the prompt open.
        prompt.findViewById(R.id.button_continue).performClick();
        assertTrue(prompt.isShowing());
        ((TextView) prompt.findViewById(R.id.text_email)).setText("real@example.com");
        prompt.findViewById(R.id.button_continue).performClick();
        // The saved address is checked on the server, which is polled until the change arrives.
        await(() -> user(token).get("email").getAsString().equals("real@example.com"));
    }

    @Test
    public void bottomNavigationOpensTabsAndMenuOpensSettings() throws Exception {
        linkedIdentity(signedInUser("tabs@example.com"));
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        await(() -> rows(dashboard) == 2);
        // Each assertTab call selects an item, waits for that item's fragment in main_container,
        // and checks that no activity was started.
        assertTab(dashboard, R.id.navigation_schedule, UpdatesFragment.class);
        assertTab(dashboard, R.id.navigation_sell, SellFragment.class);
        assertTab(dashboard, R.id.navigation_analyze, AnalyzeFragment.class);
        assertTab(dashboard, R.id.navigation_link, LinkFragment.class);
        // The add item starts AddUpdateActivity for a result with request code 8 instead of
        // switching tabs.
        dashboard.bottomNavigation.setSelectedItemId(R.id.navigation_add);
        startedForResult(dashboard, AddUpdateActivity.class, 8);
        // clickMenuItem invokes the options handler directly, without opening the menu.
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        awaitStarted(dashboard, SettingsActivity.class);
    }

    @Test
    public void installationIsSentOnlyWithSubscription() throws Exception {
        linkedIdentity(signedInUser("push@example.com"));
        DashboardActivity first = launch(DashboardActivity.class, new Intent());
        await(() -> rows(first) == 2);
        // With no subscription, loading the dashboard sends no installation.
        assertEquals(0, server.installations().size());
        OSSubscriptionState state = new OSSubscriptionState();
        state.userId = "player-1";
        state.pushToken = "push-token-1";
        // Only dashboards launched after this line see the subscription.
        OneSignal.setSubscriptionState(state);
        DashboardActivity second = launch(DashboardActivity.class, new Intent());
        // Waiting for the rows as well lets the screen finish loading before the checks.
        await(() -> server.installations().size() > 0 && rows(second) == 2);
        assertEquals(1, server.installations().size());
        JsonObject installation = server.installations().get(0).getAsJsonObject();
        assertEquals("player-1", installation.get("player_id").getAsString());
        assertEquals("push-token-1", installation.get("device_token").getAsString());
        assertEquals("android", installation.get("device_type").getAsString());

        // A third launch sends the installation again. The server still holds one entry, but its
        // id changes, so the old entry was replaced.
        launch(DashboardActivity.class, new Intent());
        await(() -> server.installations().get(0).getAsJsonObject().get("id").getAsInt() != installation.get("id").getAsInt());
        assertEquals(1, server.installations().size());
    }

    /** Rows of the drawer: the user's row (edit, add) and one per identity. */
    private static int rows(DashboardActivity dashboard) {
        // Counts adapter items, not laid-out views, so it works before any layout pass.
        return ((RecyclerView) dashboard.findViewById(R.id.recycler_drawer)).getAdapter().getItemCount();
    }

    private static View row(DashboardActivity dashboard, int position) {
        RecyclerView recycler = dashboard.findViewById(R.id.recycler_drawer);
        // An exact 800 by 2000 measure and layout binds holders for the visible items, so
        // findViewHolderForAdapterPosition can find one; a position below what fits in 2000 pixels
        // still gives null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 2000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Only the named identity's row shows the selection mark. */
    private static void assertMarked(DashboardActivity dashboard, String username) {
        // Starts at 1 to skip the user's row, which carries no selection mark.
        for (int i = 1; i < rows(dashboard); i++) {
            View row = row(dashboard, i);
            boolean named = ((TextView) row.findViewById(R.id.text_username)).getText().toString().equals(username);
            // Unmarked rows use INVISIBLE, not GONE, so the expected value must match exactly.
            assertEquals(username + " at row " + i, named ? View.VISIBLE : View.INVISIBLE,
                    row.findViewById(R.id.image_selected).getVisibility());
        }
    }

    private static android.app.Dialog dialog(DashboardActivity dashboard, String tag) {
        DialogFragment[] shown = new DialogFragment[1];
        // Both the fragment and its dialog must exist, because a DialogFragment creates its dialog
        // only after it is added.
        await(() -> (shown[0] = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && shown[0].getDialog() != null);
        return shown[0].getDialog();
    }

    private static void assertTab(DashboardActivity dashboard, int item, Class<?> fragment) {
        dashboard.bottomNavigation.setSelectedItemId(item);
        // Polls until the transaction has committed and main_container holds a fragment of the
        // expected class.
        await(() -> fragment.isInstance(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container)));
        // Choosing a tab must not start any activity.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /** The current identity's username, as the tabs see it. */
    private static String current() {
        // blockingFirst blocks the test thread until identityRelay yields a value.
        return app().mediaRepository.identityRelay.blockingFirst().username;
    }

    private static JsonObject user(String token) {
        try {
            return api("GET", "user", token, null);
        } catch (IOException e) {
            // Wrapping the checked IOException lets user be called inside the lambdas passed to
            // await.
            throw new AssertionError(e);
        }
    }
}
