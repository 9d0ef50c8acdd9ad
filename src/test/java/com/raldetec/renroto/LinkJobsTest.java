/*
 * Drives the dashboard's link tab and the screens it opens against a stub server. Each test checks
 * both what the UI shows and what the server stored, read back through the test's own HTTP calls.
 * Every test first goes through dashboard(), which signs a user in, links an identity and waits
 * until the app's identity relay carries it. That call sets the token and identity fields the
 * helpers below read. Grid helpers find a photo's row by media id among the grid's attached
 * children, so they return null until that row is bound. Delays the app schedules on the
 * computation scheduler run on a test clock that only later() moves.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.ui.activities.AddProductActivity;
import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.EditLinkActivity;
import com.raldetec.renroto.ui.activities.LinkPageActivity;
import com.raldetec.renroto.ui.activities.TagProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.fragments.LinkFragment;
import app.ui.holders.MediaViewHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import retrofit2.HttpException;
import stub.server.StubServer;
import org.joda.time.DateTime;

/** The link tab, a photo's link, products and the landing page. */
public class LinkJobsTest extends AppTest {
    /**
     * Extra keys the app's screens read. A photo or product is put back under the same key to hand
     * a changed copy to a screen.
     */
    private static final String MEDIA = "com.raldetec.renroto.intent_media";
    private static final String PRODUCT = "com.raldetec.renroto.intent_product";

    /** The time of the app's delays (the poll's five seconds, the grid's scroll pause). */
    private final TestScheduler time = new TestScheduler();
    /**
     * Set by dashboard() at the start of each test. api() calls and the server-reading helpers
     * depend on both fields.
     */
    private String token;
    private JsonObject identity;

    /** The poll and the grid's scroll pause run on a test clock. */
    @Before
    public void setUp() {
        // Every computation-scheduler request now gets the one TestScheduler. Timed work such as
        // the poll or a debounce waits until the test advances that clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler, and also any error handler a test installed, so neither
        // leaks into the next test.
        RxJavaPlugins.reset();
    }

    @Test
    public void linkTabPollsLoadingPhotosThenPagesGrid() throws Exception {
        // With pages of two, the grid counts checked below are page counts: 4 items is two pages
        // and 6 is three.
        StubServer.pageSize = 2;
        StubServer.mediaLoadingAnswers = 1;
        DashboardActivity dashboard = dashboard("grid@example.com");
        RecyclerView grid = dashboard.findViewById(R.id.recycler_links);
        View empty = dashboard.findViewById(R.id.view_empty);
        // While the stub still reports photos as loading, the tab shows its empty view before the
        // grid.
        await(() -> empty.getVisibility() == View.VISIBLE);
        // Still loading: polled five seconds on, then its first page and at once the next one show.
        await(() -> grid.getAdapter().getItemCount() > 0 || later(5, TimeUnit.SECONDS));
        // After the poll, the first page and the next one both arrive without further clock
        // movement: 2 + 2 = 4 items.
        await(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid's end is in view: the pause after its last scroll event asks for the next page.
        await(() -> grid.getAdapter().getItemCount() == 6 || later(400, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reopenedLinkTabPagesItsIdentity() throws Exception {
        DashboardActivity dashboard = dashboard("reopen@example.com");
        // Switching tabs away and back makes the dashboard host a new link fragment, while the
        // identity is already known.
        dashboard.findViewById(R.id.navigation_schedule).performClick();
        dashboard.findViewById(R.id.navigation_link).performClick();
        // The identity is current before the tab's view model exists: its pages still start.
        await(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LinkFragment
                && ((LinkFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container)).viewModel.paginator != null);
        // Left again, neither of the tab's view models still listens to the app's relays.
        dashboard.findViewById(R.id.navigation_schedule).performClick();
        // Waits until the container holds another fragment, so the link tab has been torn down
        // before its subscriptions are checked.
        await(() -> !(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LinkFragment));
        // Both relays must have no observers left, or a view model would keep receiving updates
        // after its tab is gone.
        assertFalse(app().mediaRepository.onboarded.hasObservers());
        assertFalse(app().mediaRepository.loading.hasObservers());
    }

    @Test
    public void emptyLinkTabReloads() throws Exception {
        StubServer.pageSize = 2;
        StubServer.mediaLoadingAnswers = 1;
        DashboardActivity dashboard = dashboard("empty@example.com");
        RecyclerView grid = dashboard.findViewById(R.id.recycler_links);
        View empty = dashboard.findViewById(R.id.view_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        // The empty view's button reloads. The stub has already given its one loading answer, so
        // this reload yields photos.
        click(dashboard, R.id.button_empty);
        await(() -> grid.getAdapter().getItemCount() > 0 && grid.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void editLinkSavesUrlRefreshesStaleImageAndOnboardsOnce() throws Exception {
        DashboardActivity dashboard = dashboard("edit@example.com");
        // Position 0 is the newest photo, as the identity JSON from linkedIdentity() lists it.
        int id = mediaId(0);
        // openPhoto only captures the intent the grid started. launch() then builds the edit
        // screen from it, and the same intent later serves as the request for receiveResult.
        Intent request = openPhoto(dashboard, id);
        EditLinkActivity edit = launch(EditLinkActivity.class, request);
        type(edit, R.id.text_uri, "https://shop.example.com/print");
        save(edit);
        // The saved URL is read back from the server, not from the app's own state.
        assertEquals("https://shop.example.com/print", serverMedia(0).get("uri").getAsString());
        await(() -> badge(dashboard, id) == View.VISIBLE);
        // Hands the edit screen's result to the dashboard, as the system would. That delivery is
        // what brings up the onboarding dialog.
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // The first saved link brings the onboarding dialog; closing it marks this identity done.
        AlertDialog edu = dialog();
        edu.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !edu.isShowing());

        // A stale photo without its image is refreshed from the server.
        request = openPhoto(dashboard, id);
        // The parcelled photo is changed so it looks fetched two hours ago and has no image or
        // caption. It is then put back under the same extra key.
        Media stale = request.getParcelableExtra(MEDIA);
        stale.fetchedAt = new DateTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        stale.image = null;
        stale.imageStandardResolutionUrl = null;
        stale.caption = null;
        edit = launch(EditLinkActivity.class, request.putExtra(MEDIA, stale));
        TextView caption = edit.findViewById(R.id.text_caption);
        // The edit screen shows the server's caption only after refreshing the stale photo.
        // serverMedia can be called inside this lambda because it throws no checked exception.
        await(() -> serverMedia(0).get("caption").getAsString().equals(caption.getText().toString()));
        // An empty URL clears the link: the photo shows as not linked, and no second dialog.
        type(edit, R.id.text_uri, "");
        save(edit);
        // An empty field removes the uri key from the photo on the server, rather than storing an
        // empty string.
        assertFalse(serverMedia(0).has("uri"));
        // The badge goes INVISIBLE rather than GONE. badge() returns -1 only when the row is not
        // bound.
        await(() -> badge(dashboard, id) == View.INVISIBLE);
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // Runs pending main-thread work, so any dialog the second result would post has already
        // appeared.
        shadowOf(dashboard.getMainLooper()).idle();
        // The latest dialog is still the first one, so the identity was marked onboarded after
        // that dialog closed.
        assertSame(edu, ShadowDialog.getLatestDialog());
    }

    @Test
    public void productLinkAsksPayPalThenTagsNewAndListedProducts() throws Exception {
        DashboardActivity dashboard = dashboard("tag@example.com");
        EditLinkActivity edit = launch(EditLinkActivity.class, openPhoto(dashboard, mediaId(0)));
        ((ViewGroup) edit.findViewById(R.id.segmented_button_group)).getChildAt(1).performClick();
        // No PayPal address yet: the dialog asks for one and saves it on the identity.
        AlertDialog paypal = dialog();
        ((TextView) paypal.findViewById(R.id.text_email)).setText("pay@example.com");
        // This dialog has its own layout: its confirm control is R.id.button_positive, not the
        // AlertDialog's button constant.
        paypal.findViewById(R.id.button_positive).performClick();
        // The address is saved on the server's identity under paypal_business. The wait covers the
        // asynchronous save.
        await(() -> serverIdentity().has("paypal_business"));
        assertEquals("pay@example.com", serverIdentity().get("paypal_business").getAsString());

        // A new product, added from the tag screen, comes back to be saved with the photo.
        TagProductActivity tag = tagScreen(edit);
        shadowOf(tag).clickMenuItem(R.id.action_add);
        // The tag screen's add item starts the product editor. Its intent is kept so the result
        // can be matched to it below.
        Intent addRequest = awaitStarted(tag, AddProductActivity.class);
        AddProductActivity add = launch(AddProductActivity.class, addRequest);
        type(add, R.id.text_name, "Print");
        type(add, R.id.text_amount, "2000");
        // The amount field is in cents: typing 2000 displays 20.00, and the server below stores
        // 2000.
        assertEquals("20.00", ((TextView) add.findViewById(R.id.text_amount)).getText().toString());
        // A new product hides the sold-out view. Only existing products, as in the next test, are
        // edited with that switch.
        assertEquals(View.GONE, add.findViewById(R.id.view_sold_out).getVisibility());
        shadowOf(add).clickMenuItem(R.id.action_save);
        await(add::isFinishing);
        // Passes the new product back to the tag screen, which finishes with it as its own result.
        shadowOf(tag).receiveResult(addRequest, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        returnTagged(tag, edit);
        // The photo's first tagged product carries the name and the cent amount it was saved with.
        JsonObject print = product(serverMedia(0));
        assertEquals("Print", print.get("name").getAsString());
        assertEquals(2000, print.get("amount").getAsInt());
        // The grid row formats 2000 cents as $20.00 once the saved photo is shown again.
        await(() -> "$20.00".equals(price(dashboard, mediaId(0))));

        // The next photo picks it from the identity's products.
        edit = launch(EditLinkActivity.class, openPhoto(dashboard, mediaId(1)));
        ((ViewGroup) edit.findViewById(R.id.segmented_button_group)).getChildAt(1).performClick();
        tag = tagScreen(edit);
        RecyclerView products = tag.findViewById(R.id.recycler_products);
        // The tag screen lists the identity's existing products: here the one Print added above.
        await(() -> products.getChildCount() == 1);
        assertEquals("Print", ((TextView) products.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        // Tapping a listed product picks it and finishes the tag screen. returnTagged waits for
        // that finish.
        products.getChildAt(0).performClick();
        returnTagged(tag, edit);
        assertEquals("product", serverMedia(1).get("link_type").getAsString());
        // Same product id on both photos: the second photo reused the listed product instead of
        // creating a copy.
        assertEquals(print.get("id"), product(serverMedia(1)).get("id"));
        await(() -> "$20.00".equals(price(dashboard, mediaId(1))));
    }

    @Test
    public void existingProductSavedAndEmptyFieldsRejected() throws Exception {
        dashboard("product@example.com");
        // Tags a product directly on the server through nested attributes, so the editor below
        // opens a product that already exists.
        api("PATCH", "media/" + mediaId(0), token, "{\"link_type\":\"product\",\"tagged_products_attributes\":"
                + "[{\"product_attributes\":{\"name\":\"Mug\",\"amount\":1250}}]}");
        JsonObject mug = product(serverMedia(0));
        // A Product built locally but given the server's id, so saving it updates that server
        // record.
        Product product = new Product(identity.get("id").getAsInt(), "Mug", 1250);
        product.id = mug.get("id").getAsInt();
        Intent intent = new Intent(app(), AddProductActivity.class).putExtra(PRODUCT, product);

        AddProductActivity add = launch(AddProductActivity.class, intent);
        assertEquals("Mug", ((TextView) add.findViewById(R.id.text_name)).getText().toString());
        // 1250 cents show as 12.50 in the amount field.
        assertEquals("12.50", ((TextView) add.findViewById(R.id.text_amount)).getText().toString());
        type(add, R.id.text_name, "Big mug");
        type(add, R.id.text_amount, "1500");
        ((SwitchCompat) add.findViewById(R.id.switch_sold_out)).setChecked(true);
        shadowOf(add).clickMenuItem(R.id.action_save);
        await(add::isFinishing);
        mug = product(serverMedia(0));
        assertEquals("Big mug", mug.get("name").getAsString());
        assertEquals(1500, mug.get("amount").getAsInt());
        assertTrue(mug.get("sold_out").getAsBoolean());

        // The server turns down an empty name or price; the app has no handler for it, and the screen stays.
        List<Throwable> errors = new ArrayList<>();
        // Errors that reach no subscriber land in this list, and tearDown's reset removes the
        // handler again.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Two failing inputs: an empty name, then an empty price. Each is tried on a fresh editor
        // for the same product.
        for (String[] fields : new String[][] {{"", "15.00"}, {"Big mug", ""}}) {
            // Cleared on each pass, so the wait below sees only this attempt's error.
            errors.clear();
            add = launch(AddProductActivity.class, intent);
            type(add, R.id.text_name, fields[0]);
            type(add, R.id.text_amount, fields[1]);
            shadowOf(add).clickMenuItem(R.id.action_save);
            await(() -> !errors.isEmpty());
            // The recorded error wraps the HTTP failure, so the 422 status is read from its cause.
            assertEquals(422, ((HttpException) errors.get(0).getCause()).code());
            assertFalse(add.isFinishing());
        }
        // After both rejections, the server still holds the values from the successful save.
        mug = product(serverMedia(0));
        assertEquals("Big mug", mug.get("name").getAsString());
        assertEquals(1500, mug.get("amount").getAsInt());
    }

    @Test
    public void linkPageShowsPageCopiesAndOpensProfile() throws Exception {
        DashboardActivity dashboard = dashboard("page@example.com");
        api("PATCH", "media/" + mediaId(0), token, "{\"uri\":\"https://shop.example.com\"}");
        click(dashboard, R.id.button_view_landing_page);
        // The landing-page button starts LinkPageActivity. launch() creates it from that intent.
        LinkPageActivity page = launch(LinkPageActivity.class, awaitStarted(dashboard, LinkPageActivity.class));
        WebView web = page.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is the server base followed by the identity's username.
        assertEquals(server.base + identity.get("username").getAsString(), url);
        String html;
        // Fetches the same page directly to check its HTML, since the WebView shadow does not
        // render it.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("/click/" + mediaId(0)));
        // Returning false lets the WebView load the photo's click link itself rather than handing
        // it elsewhere.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "/click/" + mediaId(0)));
        TextView remaining = page.findViewById(R.id.text_remaining);
        // Before any purchase, the remaining-text shows the limited-plan string.
        assertEquals(page.getString(R.string.link_page_limited), remaining.getText().toString());

        shadowOf(page).clickMenuItem(R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy item puts the page URL on the clipboard as the first clip item.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The positive button of the dialog shown after copying starts the profile view.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] profile = new Intent[1];
        // The array holds the started intent, since a lambda can only assign through a captured
        // reference.
        await(() -> (profile[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals("http://instagram.com/" + identity.get("username").getAsString(), profile[0].getDataString());

        // The text follows the server's plan: a paid one (bought as the billing would) lifts the limit.
        api("POST", "purchases", token, "{\"data\":\"{\\\"productId\\\":\\\"com.raldetec.renroto.shutterbugmonthly\\\"}\",\"signature\":\"signed\"}");
        // A fresh dashboard and page are launched, so the plan is read after the purchase.
        dashboard = launch(DashboardActivity.class, new Intent());
        click(dashboard, R.id.button_view_landing_page);
        TextView paid = launch(LinkPageActivity.class, awaitStarted(dashboard, LinkPageActivity.class)).findViewById(R.id.text_remaining);
        await(() -> page.getString(R.string.link_page_unlimited).equals(paid.getText().toString()));
    }

    /** Lets the time pass for the app's delays: false, to await on. */
    private boolean later(long amount, TimeUnit unit) {
        time.advanceTimeBy(amount, unit);
        return false;
    }

    /** A signed-in user with a linked identity on the dashboard, its link tab showing. */
    private DashboardActivity dashboard(String email) throws Exception {
        // A new user and linked identity for each test, so the server state starts fresh per
        // email.
        token = signedInUser(email);
        identity = linkedIdentity(token);
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        int id = identity.get("id").getAsInt();
        // The dashboard is returned only once the app's current identity is the one just linked.
        // The link tab then pages for it.
        await(() -> app().mediaRepository.identityRelay.blockingFirst().id == id);
        return dashboard;
    }

    /** The id of the identity's photo at the position, newest first, as the server lists them. */
    private int mediaId(int position) {
        // Reads the media array captured when the identity was linked, so ids stay fixed even as
        // the server changes.
        return identity.getAsJsonArray("media").get(position).getAsJsonObject().get("id").getAsInt();
    }

    /** The identity as the server has it now. */
    private JsonObject serverIdentity() {
        // Wraps the IOException as unchecked, so this and serverMedia can run inside await
        // lambdas.
        try {
            return api("GET", "identities/" + identity.get("id"), token, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject serverMedia(int position) {
        return serverIdentity().getAsJsonArray("media").get(position).getAsJsonObject();
    }

    private static JsonObject product(JsonObject media) {
        // The first tagged product of the photo; these tests tag one product per photo.
        return media.getAsJsonArray("tagged_products").get(0).getAsJsonObject().getAsJsonObject("product");
    }

    private static AlertDialog dialog() {
        // Waits for a dialog that is both created and showing. A dismissed earlier dialog would
        // fail the isShowing check.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void save(Activity activity) {
        // Saves and waits until the screen is finishing. Callers read the result intent only after
        // that.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        await(activity::isFinishing);
    }

    private static TagProductActivity tagScreen(EditLinkActivity edit) {
        click(edit, R.id.button_tag_product);
        // Tapping the tag button starts the tag screen, which is launched from that intent.
        return launch(TagProductActivity.class, awaitStarted(edit, TagProductActivity.class));
    }

    /** The tag screen's product back on the photo's screen, which saves it. */
    private static void returnTagged(TagProductActivity tag, EditLinkActivity edit) {
        // The tag screen must finish first, or its result intent would not be set.
        await(tag::isFinishing);
        // The tag screen's own intent is the request the edit screen receives the result for.
        shadowOf(edit).receiveResult(tag.getIntent(), Activity.RESULT_OK, shadowOf(tag).getResultIntent());
        save(edit);
    }

    /** Taps the photo in the grid: the EditLinkActivity intent it starts. */
    private Intent openPhoto(DashboardActivity dashboard, int id) {
        // Waits until the photo's row is bound, since paging and layout are asynchronous.
        await(() -> holder(dashboard, id) != null);
        holder(dashboard, id).itemView.performClick();
        return awaitStarted(dashboard, EditLinkActivity.class);
    }

    private static MediaViewHolder holder(DashboardActivity dashboard, int id) {
        RecyclerView grid = dashboard.findViewById(R.id.recycler_links);
        // Only the grid's attached children are searched, so a photo scrolled off or not yet bound
        // gives null.
        for (int i = 0; i < grid.getChildCount(); i++) {
            MediaViewHolder holder = (MediaViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            // Rows not yet bound to a photo have no media and are skipped.
            if (holder.media != null && holder.media.id == id) {
                return holder;
            }
        }
        return null;
    }

    /** The visibility of the photo's linked badge in the grid. */
    private static int badge(DashboardActivity dashboard, int id) {
        MediaViewHolder holder = holder(dashboard, id);
        // -1 stands for no bound row. It differs from VISIBLE, INVISIBLE and GONE.
        return holder == null ? -1 : holder.activeImage.getVisibility();
    }

    private static String price(DashboardActivity dashboard, int id) {
        MediaViewHolder holder = holder(dashboard, id);
        // Null when the row is missing or its price container is hidden. Otherwise the text the
        // price view shows.
        return holder == null || holder.priceContainer.getVisibility() != View.VISIBLE ? null : holder.priceText.getText().toString();
    }
}
