/*
 * Drives the schedule tab, the update editor and the posting screen against a stub server. Updates
 * are made and read back over HTTP with the token and identity id that signIn() stores. The tab's
 * list is measured and laid out by hand in rows(), so its children can be read as day headers and
 * captions in order. Photos come from a stubbed gallery Uri or from a camera intent whose output
 * file the test writes itself. Dialogs, popup menus and pickers are answered through Robolectric
 * shadows, with the main looper idled between steps. A @Before step clears FileProvider's static
 * root cache for each test.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.AddUpdateActivity;
import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The schedule tab, the update editor (AddUpdateActivity) and posting to Instagram (PostUpdateActivity). */
public class ScheduleJobsTest extends AppTest {
    /**
     * Set by signIn() at the start of each test and read by every server helper.
     */
    String token;
    int identityId;

    /** FileProvider would keep the roots of an earlier test's directories (each test has its own). */
    @Before
    public void forgetFileRoots() {
        // The cache is replaced with an empty map, so the next FileProvider lookup resolves roots
        // in this test's own directories.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Test
    public void scheduleTabListsUpcomingAndSentByDay() throws Exception {
        signIn("schedule@example.com");
        newUpdate("second day", "2030-05-02T12:00:00Z");
        newUpdate("first day late", "2030-05-01T13:00:00Z");
        newUpdate("first day early", "2030-05-01T11:00:00Z");
        // The fourth update is sent at once through send_update, so it leaves the upcoming list
        // and shows only under sent.
        api("PUT", "updates/" + newUpdate("already out", "2030-04-01T12:00:00Z") + "/send_update", token, null);

        // The three upcoming updates were created out of order. The list groups them under one
        // header per day, sorted by due time within the day.
        Fragment tab = scheduleTab();
        // Five rows: two day headers plus three updates. The sent update is not among them.
        await(() -> rows(tab).size() == 5);
        assertEquals(Arrays.asList("Wednesday May 1", "first day early", "first day late", "Thursday May 2", "second day"), rows(tab));
        assertEquals("6 scheduled posts remaining", text(tab.getView().findViewById(R.id.text_remaining)));
        ((ViewGroup) tab.getView().findViewById(R.id.segmented_button_group)).getChildAt(1).performClick();
        await(() -> rows(tab).equals(Arrays.asList("Monday Apr 1", "already out")));
    }

    @Test
    public void updateMenuEditsSharesAndDeletes() throws Exception {
        signIn("menu@example.com");
        int id = newUpdate("to go", "2030-05-01T12:00:00Z");
        Fragment tab = scheduleTab();
        await(() -> rows(tab).size() == 2);

        // Edit starts the editor with the update parcelled under the update extra key, caption
        // included.
        menu(tab, R.id.action_edit);
        Intent edit = awaitStarted(tab.getActivity(), AddUpdateActivity.class);
        assertEquals("to go", edit.<Update>getParcelableExtra("com.raldetec.renroto.intent_update").caption);
        // Share starts the posting screen with the same update, checked here by id.
        menu(tab, R.id.action_share);
        Intent share = awaitStarted(tab.getActivity(), PostUpdateActivity.class);
        assertEquals(id, share.<Update>getParcelableExtra("com.raldetec.renroto.intent_update").id);

        // Delete asks first. button2 declines, so the server still has the update.
        menu(tab, R.id.action_delete);
        answer(android.R.id.button2);
        assertEquals(1, updates().size());
        menu(tab, R.id.action_delete);
        // button1 confirms. The toast marks the end of the delete, after which the server list is
        // empty.
        answer(android.R.id.button1);
        await(() -> "Update deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, updates().size());
        // With no upcoming rows left, the empty view shows its upcoming-specific text.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.view_empty).getVisibility());
        assertEquals("No upcoming posts.", text(tab.getView().findViewById(R.id.text_empty_description)));
    }

    @Test
    public void addUpdateFromGalleryCreatesItAndTabShowsIt() throws Exception {
        signIn("add@example.com");
        Fragment tab = scheduleTab();
        DashboardActivity dashboard = (DashboardActivity) tab.getActivity();
        // Selecting the add item in the bottom navigation starts the editor rather than switching
        // tabs.
        dashboard.bottomNavigation.setSelectedItemId(R.id.navigation_add);
        AddUpdateActivity add = launch(AddUpdateActivity.class, awaitStarted(dashboard, AddUpdateActivity.class));

        type(add, R.id.text_caption, "Fresh prints");
        galleryPhoto(add);
        // Months count from 0, so 2 is the third month. Hour 16 with minute 45 reads 4:45 PM on
        // the date button.
        pickDueAt(add, 2031, 2, 14, 16, 45);
        assertEquals("Mar 14 at 4:45 PM", text(add.findViewById(R.id.button_date)));
        click(add, R.id.button_save);
        await(add::isFinishing);
        // The editor finishes with RESULT_OK once the server has created the update.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Fresh prints", updates().get(0).getAsJsonObject().get("caption").getAsString());
        // The tab shows the new update under its day header without a manual reload.
        await(() -> rows(tab).equals(Arrays.asList("Friday Mar 14", "Fresh prints")));
    }

    @Test
    public void editUpdateWithCameraPhotoPatchesIt() throws Exception {
        signIn("edit@example.com");
        newUpdate("old words", "2030-05-01T12:00:00Z");
        Fragment tab = scheduleTab();
        await(() -> rows(tab).size() == 2);
        menu(tab, R.id.action_edit);
        AddUpdateActivity edit = launch(AddUpdateActivity.class, awaitStarted(tab.getActivity(), AddUpdateActivity.class));
        assertEquals("old words", text(edit.findViewById(R.id.text_caption)));

        type(edit, R.id.text_caption, "new words");
        // Non-null here: on this SDK level the camera intent starts directly, with EXTRA_OUTPUT
        // naming where to write.
        Intent capture = cameraOpened(edit);
        // Registers the provider, so the content Uri the editor handed the camera can be opened
        // for writing.
        Robolectric.setupContentProvider(FileProvider.class);
        // Stands in for the camera by writing a 64-pixel-wide PNG to that output Uri.
        try (OutputStream out = edit.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(png(64));
        }
        // Camera results carry no data. The editor reads the photo from the file it named.
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
        pickDueAt(edit, 2030, 4, 3, 9, 30);
        click(edit, R.id.button_save);
        await(edit::isFinishing);
        // The update handed back keeps its new photo when parcelled to another screen.
        Update handedBack = shadowOf(edit).getResultIntent().getParcelableExtra("com.raldetec.renroto.intent_update");
        // The saved photo is handed back as a JPEG data URI, even though a PNG was written.
        assertTrue(handedBack.getImage().startsWith("data:image/jpeg;base64,"));
        // Writes the update to a parcel and reads it back from position 0. The image string must
        // survive the round trip.
        Parcel parcel = Parcel.obtain();
        handedBack.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(handedBack.getImage(), Update.CREATOR.createFromParcel(parcel).getImage());
        JsonObject saved = updates().get(0).getAsJsonObject();
        assertEquals("new words", saved.get("caption").getAsString());
        // The server records the photo's width, 64, which matches the picture written above.
        assertEquals(64, saved.get("width").getAsInt());
        await(() -> rows(tab).equals(Arrays.asList("Friday May 3", "new words")));
    }

    /** With no date chosen, each post takes the next free slot of the default schedule (weekdays at 12:00, New York). */
    @Test
    public void updatesWithoutDateTakeTheNextFreeSlots() throws Exception {
        signIn("slots@example.com");
        Fragment tab = scheduleTab();
        DashboardActivity dashboard = (DashboardActivity) tab.getActivity();
        for (String caption : new String[]{"first free", "second free"}) {
            dashboard.bottomNavigation.setSelectedItemId(R.id.navigation_add);
            AddUpdateActivity add = launch(AddUpdateActivity.class, awaitStarted(dashboard, AddUpdateActivity.class));
            type(add, R.id.text_caption, caption);
            galleryPhoto(add);
            click(add, R.id.button_save);
            await(add::isFinishing);
        }
        await(() -> rows(tab).size() == 4);
        assertEquals("first free", rows(tab).get(1));
        assertEquals("second free", rows(tab).get(3));
        // Starts at the current time, so each due time must lie after now and after the one before
        // it.
        ZonedDateTime previous = ZonedDateTime.now();
        for (JsonElement update : updates()) {
            // Compared in New York time: every slot must fall at noon and on a weekday (values 1
            // to 5, Monday to Friday).
            ZonedDateTime due = OffsetDateTime.parse(update.getAsJsonObject().get("due_at").getAsString()).atZoneSameInstant(ZoneId.of("America/New_York"));
            assertTrue(due + " after " + previous, due.isAfter(previous));
            assertEquals(LocalTime.NOON, due.toLocalTime());
            assertTrue(due.getDayOfWeek().getValue() <= 5);
            previous = due;
        }
    }

    @Test
    public void sentUpdateEditedKeepsItsSentTime() throws Exception {
        signIn("sent@example.com");
        int id = newUpdate("went out", "2030-04-01T12:00:00Z");
        // The sent time the server set. An edit must not move it.
        String sentAt = api("PUT", "updates/" + id + "/send_update", token, null).get("sent_at").getAsString();
        Fragment tab = scheduleTab();
        ((ViewGroup) tab.getView().findViewById(R.id.segmented_button_group)).getChildAt(1).performClick();
        await(() -> rows(tab).size() == 2);
        menu(tab, R.id.action_edit);
        AddUpdateActivity edit = launch(AddUpdateActivity.class, awaitStarted(tab.getActivity(), AddUpdateActivity.class));
        type(edit, R.id.text_caption, "went out, edited");
        click(edit, R.id.button_save);
        await(edit::isFinishing);
        // updates(1) reads the sent list, where the edited update stays.
        JsonObject saved = updates(1).get(0).getAsJsonObject();
        assertEquals("went out, edited", saved.get("caption").getAsString());
        assertEquals(sentAt, saved.get("sent_at").getAsString());
    }

    @Test
    public void saveWithoutPhotoSendsNothing() throws Exception {
        signIn("checks@example.com");
        scheduleTab();
        AddUpdateActivity add = launch(AddUpdateActivity.class, new Intent());
        type(add, R.id.text_caption, "no photo");
        pickDueAt(add, 2030, 4, 3, 9, 30);
        // This first save, with no photo yet, must neither finish nor create anything.
        click(add, R.id.button_save);
        galleryPhoto(add);
        // Removing the photo restores the Add photo label. The next save again has no photo.
        click(add, R.id.button_remove_photo);
        idle();
        assertEquals("Add photo", text(add.findViewById(R.id.button_photo_label)));
        click(add, R.id.button_save);
        idle();
        // Still open and nothing on the server: a save without a photo sends no request that
        // creates an update.
        assertFalse(add.isFinishing());
        assertEquals(0, updates().size());
    }

    @Test
    public void postUpdateSendsItAndSharesToInstagram() throws Exception {
        PostUpdateActivity post = openPost("post@example.com");
        confirmPost(post);
        // The shared photo is a content Uri, not a file path.
        assertEquals("content", awaitShared(post).getScheme());
        // Posting also copies the caption to the clipboard.
        assertEquals("Caption to copy", post.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    /** Below Android 10 the camera asks to read storage (code 4) and posting to write it (code 11). */
    @Test
    public void storagePermissionAskedBelowAndroid10() throws Exception {
        PostUpdateActivity post = openPost("storage@example.com");
        AddUpdateActivity add = launch(AddUpdateActivity.class, new Intent());
        // Pretends to run on API 28, below Android 10, so the storage permission paths are taken.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // Null because the next started intent is the system's permission request, not the
            // capture.
            assertNull(cameraOpened(add));
            String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
            assertEquals(4, permissionAsked(add, read));
            // -1 is the denied result. Nothing starts after it.
            add.onRequestPermissionsResult(4, read, new int[]{-1});
            assertNull(shadowOf(add).getNextStartedActivity());
            shadowOf(app()).grantPermissions(read);
            // With the permission granted and result 0, the capture intent starts.
            add.onRequestPermissionsResult(4, read, new int[]{0});
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(add).getNextStartedActivity().getAction());

            confirmPost(post);
            // Posting asks for write permission only after the confirmation, so the wait covers
            // that step.
            await(() -> shadowOf(post).getLastRequestedPermission() != null);
            String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            assertEquals(11, permissionAsked(post, write));
            shadowOf(app()).grantPermissions(write);
            post.onRequestPermissionsResult(11, write, new int[]{0});
            // After the grant, the photo is saved and shared through the app's FileProvider
            // authority.
            Uri saved = awaitShared(post);
            assertEquals("com.raldetec.renroto.fileprovider", saved.getAuthority());
            Robolectric.setupContentProvider(FileProvider.class);
            // The shared file decodes to 40 pixels wide: the photo newUpdate created.
            assertEquals(40, BitmapFactory.decodeStream(post.getContentResolver().openInputStream(saved)).getWidth());
        } finally {
            // Set back to level 35 whatever the assertions do, so later tests don't run at 28.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    void signIn(String email) throws IOException {
        token = signedInUser(email);
        // Links an identity for the new user and keeps its id for the update URLs.
        identityId = linkedIdentity(token).get("id").getAsInt();
    }

    /** A picture of the given width (and 30 high), as PNG bytes. */
    static byte[] png(int width) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A black RGB image of the given width and 30 pixels high, written as PNG into memory.
            ImageIO.write(new BufferedImage(width, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** An update made on the server: its id. */
    int newUpdate(String caption, String dueAt) throws IOException {
        // Each update gets a 40-pixel-wide PNG as a data URI. The caption and due time are placed
        // into the JSON text as given.
        return api("POST", "identities/" + identityId + "/updates", token, "{\"caption\":\"" + caption + "\",\"due_at\":\"" + dueAt
                + "\",\"image\":\"data:image/png;base64," + Base64.getEncoder().encodeToString(png(40)) + "\"}").get("id").getAsInt();
    }

    /** The identity's upcoming updates on the server. */
    JsonArray updates() throws IOException {
        return updates(0);
    }

    /** The identity's updates on the server: upcoming (0) or sent (1). */
    JsonArray updates(int sent) throws IOException {
        // sent=0 lists upcoming updates and sent=1 sent ones. The connection carries the bearer
        // token and the API's Accept header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base + "api/identities/" + identityId + "/updates?sent=" + sent).openConnection();
        c.setRequestProperty("Accept", "application/vnd.linkmy.photos; version=1");
        c.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes())).getAsJsonArray();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dashboard on the schedule tab, once the identity has loaded. */
    Fragment scheduleTab() {
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent());
        await(() -> app().mediaRepository.identityRelay.blockingFirst().id == identityId);
        dashboard.bottomNavigation.setSelectedItemId(R.id.navigation_schedule);
        Fragment[] tab = new Fragment[1];
        await(() -> (tab[0] = dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container)) != null
                && tab[0].getView() != null && tab[0].getView().findViewById(R.id.recycler_updates) != null);
        return tab[0];
    }

    /** The texts the list shows, in order: day headers and the captions of the updates. */
    static List<String> rows(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_updates);
        // Measured and laid out at 480 by 4000 pixels with no window. That is tall enough for the
        // rows these tests create, so they all become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View caption = list.getChildAt(i).findViewById(R.id.text_caption);
            // Day header rows have no caption view, so their text comes from R.id.text.
            rows.add(text(caption != null ? caption : list.getChildAt(i).findViewById(R.id.text)));
        }
        return rows;
    }

    /** Opens the menu of the first update in the list and picks the item. */
    static void menu(Fragment tab, int item) {
        ((RecyclerView) tab.getView().findViewById(R.id.recycler_updates)).getChildAt(1).findViewById(R.id.button_menu).performClick();
        // The popup's content is a list whose items are the menu's MenuItems.
        ListView items = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                // Clicks the entry whose id matches. A null view is enough for the list's click
                // listener here.
                items.performItemClick(null, i, 0);
            }
        }
        // Lets the chosen action post its screen start or dialog before the caller checks.
        idle();
    }

    /** Clicks the button of the dialog just shown: android.R.id.button1 positive, button2 negative. */
    static void answer(int button) {
        idle();
        // Idled before and after, so the dialog exists when clicked and its action has run when
        // this returns.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    /** Picks an option of the photo dialog, with an app installed that handles the intent. */
    static void photoOption(AddUpdateActivity add, int option, Intent handled) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.pictures";
        info.activityInfo.name = "Pick";
        // Registers a resolving activity for the intent, so the app finds a handler for the chosen
        // option.
        shadowOf(add.getPackageManager()).addResolveInfoForIntent(handled, info);
        click(add, R.id.button_photo);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, 0);
        idle();
    }

    /** Picks a picture in the gallery: it comes back as the content Uri a gallery hands out. */
    static void galleryPhoto(AddUpdateActivity add) {
        photoOption(add, 0, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        Intent gallery = shadowOf(add).getNextStartedActivity();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns a 40-pixel-wide PNG for this Uri whenever the app opens it.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png(40)));
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The photo view turns visible once the editor has loaded the picked picture.
        await(() -> add.findViewById(R.id.view_photo).getVisibility() == View.VISIBLE);
    }

    /** Chooses the camera in the photo dialog: the capture intent started, or null. */
    static Intent cameraOpened(AddUpdateActivity add) {
        photoOption(add, 1, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent started = shadowOf(add).getNextStartedActivity();
        // Any other started intent, such as a permission request, gives null.
        return MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction()) ? started : null;
    }

    /** Picks the day (month from 0) in the date picker and then the time in the time picker. */
    static void pickDueAt(AddUpdateActivity add, int year, int month, int day, int hour, int minute) {
        click(add, R.id.button_date);
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        answer(android.R.id.button1);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        answer(android.R.id.button1);
    }

    /** The request code the permissions were asked with (the system's request is taken off). */
    static int permissionAsked(Activity activity, String[] permissions) {
        assertEquals(Arrays.asList(permissions), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Takes off the started system request intent, so the caller's next getNextStartedActivity
        // sees the app's own starts.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getLastRequestedPermission().requestCode;
    }

    /** Opens the post screen of a new update from the tab's share item. */
    PostUpdateActivity openPost(String email) throws IOException {
        signIn(email);
        newUpdate("Caption to copy", "2030-05-01T12:00:00Z");
        Fragment tab = scheduleTab();
        await(() -> rows(tab).size() == 2);
        menu(tab, R.id.action_share);
        PostUpdateActivity post = launch(PostUpdateActivity.class, awaitStarted(tab.getActivity(), PostUpdateActivity.class));
        assertEquals("Caption to copy", text(post.findViewById(R.id.text_caption)));
        // The account name the stub gives this identity is shown on the post screen.
        assertEquals("insta_1", text(post.findViewById(R.id.text_username)));
        return post;
    }

    /** Posts the update, confirming the account the dialog names. */
    static void confirmPost(PostUpdateActivity post) {
        click(post, R.id.button_post);
        idle();
        // The dialog names the account before posting. Confirming it with button1 starts the post.
        assertEquals("Are you signed in to Instagram as insta_1?", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        answer(android.R.id.button1);
    }

    /** Waits for the photo to be handed to Instagram's share intent: the photo's Uri. */
    static Uri awaitShared(PostUpdateActivity post) {
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(post).getNextStartedActivity()) != null);
        // The app starts a chooser; the share intent itself is wrapped in its EXTRA_INTENT.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.instagram.android", share.getPackage());
        // The photo travels as the share intent's EXTRA_STREAM Uri.
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }
}
