/*
 * Exercises the dashboard's sell and analyze tabs and the order detail screen, with data made the
 * way a visitor would make it. A test tags a linked identity's first photo as a product or a link
 * through the API. It then sends plain HTTP requests to that identity's landing page to buy, view
 * or click. The dashboard is opened through tab, which waits for the identity's username before
 * switching tabs. The segmented buttons then pick the sub-list or the chart series. Views are read
 * with a text helper that returns null for a missing view, so await conditions can poll before it
 * exists.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.ui.activities.AddProductActivity;
import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import app.ui.holders.BaseViewHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;

/** The dashboard's sell tab, an order's detail and the analyze tab, against the replacement server. */
public class SellAnalyzeJobsTest extends AppTest {

    @Test
    public void sellTabListsOrdersAndProductsAndOpensThem() throws Exception {
        // The form holds the buyer's names as a URL-encoded body, the way a buy form would post
        // it.
        DashboardActivity dashboard = sellTabWithOrder("sell@example.com", "first_name=Alex&last_name=Kim");
        RecyclerView list = dashboard.findViewById(R.id.recycler_sell);
        assertEquals("Alex Kim", text(list.getChildAt(0), R.id.text_payer_name));
        // The product's amount of 2500 is in cents and shows as $25.00.
        assertEquals("$25.00", text(list.getChildAt(0), R.id.text_payment_amount));
        list.getChildAt(0).performClick();
        PaymentNotification order = awaitStarted(dashboard, OrderDetailActivity.class)
                .getParcelableExtra("com.raldetec.renroto.intent_payment_notification");
        // The order handed to the detail screen is the one in the row, so its txnId matches the
        // row's transaction id.
        assertEquals(text(list.getChildAt(0), R.id.text_txn_id), order.txnId);

        // Segment 1 switches the same RecyclerView from orders to products.
        segment(dashboard, 1);
        await(() -> "Print".equals(text(list.getChildAt(0), R.id.text_name)));
        list.getChildAt(0).performClick();
        Product product = awaitStarted(dashboard, AddProductActivity.class).getParcelableExtra("com.raldetec.renroto.intent_product");
        assertEquals("Print", product.name);
    }

    @Test
    public void sellTabShowsEmptyTextsWithoutOrdersOrProducts() throws Exception {
        DashboardActivity dashboard = tab(linkedIdentity(signedInUser("empty@example.com")), R.id.navigation_sell);
        View empty = dashboard.findViewById(R.id.view_empty);
        // With no orders the empty view shows the orders text. Switching to products keeps the
        // view visible and changes only its text.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No orders yet.", text(dashboard.getWindow().getDecorView(), R.id.text_empty_description));
        segment(dashboard, 1);
        await(() -> "No products yet.".equals(text(dashboard.getWindow().getDecorView(), R.id.text_empty_description)));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void orderDetailShowsTheOrderAndOpensMailAndMap() throws Exception {
        // The payer's address is URL-encoded in the form, with %40 for the at sign.
        DashboardActivity dashboard = sellTabWithOrder("detail@example.com", "first_name=Alex&last_name=Kim&payer_email=alex%40example.com");
        RecyclerView list = dashboard.findViewById(R.id.recycler_sell);
        list.getChildAt(0).performClick();
        OrderDetailActivity detail = launch(OrderDetailActivity.class, awaitStarted(dashboard, OrderDetailActivity.class));
        View screen = detail.getWindow().getDecorView();
        assertEquals(text(list.getChildAt(0), R.id.text_txn_id), text(screen, R.id.text_txn_id));
        // The date is only checked to be a date and a time joined by " at ".
        assertTrue(text(screen, R.id.text_payment_date).contains(" at "));
        assertEquals("Alex Kim", text(screen, R.id.text_customer_name));
        // The shipping address is built from lines joined by newlines: name, street, city with
        // state and postal code, country.
        assertEquals("Alex Kim\n1 Main St\nSpringfield, IL 62701\nUnited States", text(screen, R.id.text_shipping_address));
        assertEquals("Print", text(screen, R.id.text_product_name));
        assertEquals("$25.00", text(screen, R.id.text_product_amount));

        // No mail or map app: the buttons start nothing.
        click(detail, R.id.button_email);
        // Nothing is started because no installed activity resolves the mail intent.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Once handlers for mailto and https are installed, the same buttons do start intents.
        installApp("mail", Intent.ACTION_SENDTO, "mailto");
        installApp("maps", Intent.ACTION_VIEW, "https");
        click(detail, R.id.button_email);
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"alex@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        click(detail, R.id.button_view_map);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map opens a web URL whose query parameter holds the shipping address.
        assertTrue(map.getData().getQueryParameter("query").contains("Springfield"));
    }

    @Test
    public void analyzeTabChartsViewsAndClicksAndListsPhotos() throws Exception {
        String token = signedInUser("analyze@example.com");
        JsonObject identity = linkedIdentity(token);
        int mediaId = identity.getAsJsonArray("media").get(0).getAsJsonObject().get("id").getAsInt();
        // Turning the photo into a link gives the landing page a click path that redirects.
        api("PATCH", "media/" + mediaId, token, "{\"link_type\":\"link\",\"uri\":\"example.com/shop\"}");
        landing("GET", identity, "", null);
        landing("GET", identity, "", null);
        // Two page views and one click. The click answers 302 because landing does not follow
        // redirects.
        assertEquals(302, landing("GET", identity, "/click/" + mediaId, null));

        DashboardActivity dashboard = tab(identity, R.id.navigation_analyze);
        RecyclerView list = dashboard.findViewById(R.id.recycler_analyze);
        await(() -> list.getChildCount() == 1);
        assertEquals("2", text(list.getChildAt(0), R.id.text_views));
        assertEquals("1", text(list.getChildAt(0), R.id.text_clicks));
        // The click-through rate is clicks over views: 1 / 2 = 50%.
        assertEquals("50%", text(list.getChildAt(0), R.id.text_ctr));
        // A photo with no thumbnail URL is listed too.
        ((BaseViewHolder) list.getChildViewHolder(list.getChildAt(0))).bind(new Gson().fromJson("{}", Media.class));
        assertEquals("0", text(list.getChildAt(0), R.id.text_views));
        BarChart chart = dashboard.findViewById(R.id.chart);
        // The chart starts on views with today's 2 as the last bar. Segment 1 switches it to
        // clicks (1), and segment 0 switches it back.
        assertChart(chart, "Views", 2f);
        segment(dashboard, 1);
        assertChart(chart, "Clicks", 1f);
        segment(dashboard, 0);
        assertChart(chart, "Views", 2f);
    }

    /** A product photo bought on the landing page (the buy form's fields), listed on the sell tab. */
    private static DashboardActivity sellTabWithOrder(String email, String form) throws IOException {
        // The PATCH creates one product named Print at 2500. The buy POST must answer 200 before
        // the dashboard opens, so the order already exists when the sell list loads.
        String token = signedInUser(email);
        JsonObject identity = linkedIdentity(token);
        int mediaId = identity.getAsJsonArray("media").get(0).getAsJsonObject().get("id").getAsInt();
        api("PATCH", "media/" + mediaId, token, "{\"link_type\":\"product\",\"tagged_products_attributes\":"
                + "[{\"product_attributes\":{\"name\":\"Print\",\"amount\":2500}}]}");
        assertEquals(200, landing("POST", identity, "/buy/" + mediaId, form));
        DashboardActivity dashboard = tab(identity, R.id.navigation_sell);
        RecyclerView list = dashboard.findViewById(R.id.recycler_sell);
        // Waits until the single order row is laid out, so callers can read getChildAt(0)
        // directly.
        await(() -> list.getChildCount() == 1);
        return dashboard;
    }

    /**
     * Position 0 is the first segment (orders or views) and 1 is the second (products or clicks).
     */
    private static void segment(DashboardActivity dashboard, int position) {
        ((ViewGroup) dashboard.findViewById(R.id.segmented_button_group)).getChildAt(position).performClick();
    }

    /** Opens the dashboard once the identity shows, and taps the bottom navigation's item. */
    private static DashboardActivity tab(JsonObject identity, int item) {
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        String username = identity.get("username").getAsString();
        // Waiting for the username means the identity has loaded before a tab is chosen.
        await(() -> username.equals(text(dashboard.getWindow().getDecorView(), R.id.text_username)));
        dashboard.findViewById(item).performClick();
        // Idling the main looper runs the work the tab switch posted before the caller reads any
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** A visitor's request to the identity's landing page (path below it): the status. */
    private static int landing(String method, JsonObject identity, String path, String form) throws IOException {
        // The username and path are appended to server.base as they are, so a path is empty for
        // the page itself or starts with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base + identity.get("username").getAsString() + path).openConnection();
        // Redirects are not followed, so a click's 302 is returned instead of the status of its
        // target.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        if (form != null) {
            // Enabling output lets the connection send a body; the form goes out as UTF-8 bytes.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status; the body is never read.
        return c.getResponseCode();
    }

    private static void installApp(String name, String action, String scheme) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ComponentName component = new ComponentName("test." + name, "test." + name + ".Main");
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity intents resolve only to filters that include CATEGORY_DEFAULT, so
        // without it the installed app would never be chosen.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** The chart's data (the stand-in keeps it private): its label, and today's value last. */
    private static void assertChart(BarChart chart, String label, float today) {
        await(() -> ReflectionHelpers.getField(chart, "data") != null
                && label.equals(ReflectionHelpers.<com.github.mikephil.charting.data.BarData>getField(chart, "data").label));
        com.github.mikephil.charting.data.BarData data = ReflectionHelpers.getField(chart, "data");
        // The last x label is today's date in UTC, in ISO form, so the series must end today.
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), data.xLabels.get(data.xLabels.size() - 1));
        assertEquals(today, data.values.get(data.values.size() - 1), 0f);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null for a missing view instead of throwing, so await conditions can poll before
        // the view exists.
        return view == null ? null : view.getText().toString();
    }
}
