/*
 * Drives the schedule screens end to end against the test server. Each test first stores schedules
 * and a time zone on a fresh user's linked identity through the API client and makes that identity
 * the app's current one. It then launches SchedulesActivity, EditScheduleActivity or
 * ScheduleDaysActivity directly. Results are read two ways: from the rows the RecyclerViews bind,
 * and from the identity JSON the server returns. The editor finds its schedule by the integer
 * extra under INDEX, where -1 means a new schedule. Rows and dialogs appear asynchronously, so
 * every read of them waits first.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;
import com.raldetec.renroto.ui.activities.EditScheduleActivity;
import com.raldetec.renroto.ui.activities.ScheduleDaysActivity;
import com.raldetec.renroto.ui.activities.SchedulesActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Schedules and time zone: SchedulesActivity, EditScheduleActivity, ScheduleDaysActivity. */
public class SchedulesJobsTest extends AppTest {
    /**
     * Extra key on the editor intent. The tests read it with -2 as the default, so a missing extra
     * cannot pass for 0 or -1.
     */
    private static final String INDEX = "com.raldetec.renroto.intent_schedule_index";
    /**
     * Set by identityWith and used by serverIdentity, so each test calls identityWith before
     * reading from the server.
     */
    private String token;
    private int identityId;

    /** A signed-in user's linked identity with these schedules and zone, the app's current one. */
    private void identityWith(String zone, Schedule... list) throws Exception {
        token = signedInUser("schedules@example.com");
        identityId = linkedIdentity(token).get("id").getAsInt();
        // Fetches the whole identity first, so the update sends every other field unchanged and
        // replaces only the schedules and the zone.
        Identity identity = app().apiClient.getIdentity(identityId).blockingGet();
        identity.schedules = new ArrayList<>(Arrays.asList(list));
        identity.timezone = zone;
        app().apiClient.updateIdentity(identityId, identity).blockingAwait();
        // Runs only after blockingAwait has finished the update, so the app's current identity
        // matches what the server holds.
        app().mediaRepository.setCurrentIdentity(identity);
    }

    /**
     * Splits on single spaces, so "MON WED" gives {"MON", "WED"} and "09:00 18:00" gives two
     * times.
     */
    private static Schedule schedule(String days, String times) {
        Schedule schedule = new Schedule();
        schedule.days = days.split(" ");
        schedule.times = times.split(" ");
        return schedule;
    }

    /**
     * Turns the checked IOException into an AssertionError, so callers, await conditions included,
     * need not handle it.
     */
    private JsonObject serverIdentity() {
        try {
            return api("GET", "identities/" + identityId, token, null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView list, int position) {
        // A view holder exists only after the adapter has bound that position. The wait must come
        // before the lookup below, which would otherwise return null.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Sets the time on the picker the app opened and confirms it. */
    private static void pickTime(int hour, int minute) {
        // Waits for both the dialog type and isShowing, because the picker may open after the
        // click has returned.
        await(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker's time before pressing OK, so the app's listener receives this hour and
        // minute.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void schedulesListedRemovedZoneSavedAndEditorsOpened() throws Exception {
        identityWith("America/Chicago",
                schedule("MON WED", "09:00 18:00"), schedule("SUN SAT", "10:00"));
        SchedulesActivity schedules = launch(SchedulesActivity.class, new Intent());
        RecyclerView list = schedules.findViewById(R.id.recycler_schedules);
        // Two times read "twice", and MON WED is listed as "Mon, Wed". SUN with SAT is shown as
        // the weekend phrase instead of a day list.
        assertEquals("Post twice Mon, Wed", text(row(list, 0), R.id.text_schedule));
        assertEquals("Post once every weekend day", text(row(list, 1), R.id.text_schedule));
        Spinner spinner = schedules.findViewById(R.id.spinner_timezone);
        // The zone spinner holds 51 entries, and America/Chicago appears as its "(-06:00) Central
        // Time" label.
        assertEquals(51, spinner.getCount());
        assertEquals("(-06:00) Central Time (US & Canada)", spinner.getSelectedItem().toString());

        // Picking position 0 saves the zone with no save action. The server then holds
        // Pacific/Honolulu for the first entry.
        spinner.setSelection(0);
        await(() -> "Pacific/Honolulu".equals(serverIdentity().get("timezone").getAsString()));

        // Removal is checked on the server first and in the adapter second, and the weekend
        // schedule then moves up to position 0.
        row(list, 0).findViewById(R.id.button_remove).performClick();
        await(() -> serverIdentity().getAsJsonArray("schedules").size() == 1);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Post once every weekend day", text(row(list, 0), R.id.text_schedule));

        // Tapping a row passes its position, here 0, as the index; the add button below passes -1.
        row(list, 0).performClick();
        assertEquals(0, awaitStarted(schedules, EditScheduleActivity.class).getIntExtra(INDEX, -2));
        click(schedules, R.id.button_add_schedule);
        assertEquals(-1, awaitStarted(schedules, EditScheduleActivity.class).getIntExtra(INDEX, -2));
    }

    @Test
    public void timesAddedChangedRemovedAndScheduleSavedAtItsIndex() throws Exception {
        identityWith("America/New_York",
                schedule("MON WED", "09:00 18:00"), schedule("SUN SAT", "10:00"));
        // Index 1 opens the second schedule, the weekend one, whose single 10:00 time is shown in
        // 12-hour form.
        EditScheduleActivity edit = launch(EditScheduleActivity.class,
                new Intent().putExtra(INDEX, 1));
        assertEquals("Post once every weekend day", ((Button) edit.findViewById(R.id.button_days)).getText().toString());
        RecyclerView times = edit.findViewById(R.id.recycler_times);
        assertEquals("10:00 AM", text(row(times, 0), R.id.text_time));

        click(edit, R.id.button_add_time);
        pickTime(7, 30);
        await(() -> times.getAdapter().getItemCount() == 2);
        // Times are kept sorted, so 7:30 AM lands at position 0, ahead of 10:00 AM.
        assertEquals("7:30 AM", text(row(times, 0), R.id.text_time));
        assertEquals("10:00 AM", text(row(times, 1), R.id.text_time));

        // Tapping a row edits that time in place, so 10:00 at position 1 becomes 21:15, shown as
        // 9:15 PM.
        row(times, 1).performClick();
        pickTime(21, 15);
        await(() -> "9:15 PM".equals(text(row(times, 1), R.id.text_time)));

        click(edit, R.id.button_add_time);
        pickTime(5, 0);
        await(() -> times.getAdapter().getItemCount() == 3);
        // After 05:00 is added the list is 5:00, 7:30, 9:15 PM. Removing position 1 drops 7:30,
        // which leaves the 05:00 and 21:15 saved below.
        row(times, 1).findViewById(R.id.button_remove).performClick();
        await(() -> times.getAdapter().getItemCount() == 2);

        // Save is reached through onOptionsItemSelected with a fake menu item, and the activity
        // finishes once saving is done.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(edit::isFinishing);
        JsonArray saved = serverIdentity().getAsJsonArray("schedules");
        assertEquals(2, saved.size());
        // The first schedule is untouched and the edited one keeps index 1, with its times in
        // 24-hour form.
        assertEquals("{\"days\":[\"MON\",\"WED\"],\"times\":[\"09:00\",\"18:00\"]}", saved.get(0).toString());
        assertEquals("{\"days\":[\"SUN\",\"SAT\"],\"times\":[\"05:00\",\"21:15\"]}", saved.get(1).toString());
    }

    @Test
    public void daysToggledReturnedAndNewScheduleAppended() throws Exception {
        identityWith("America/New_York", schedule("MON WED", "09:00"));
        // Index -1 starts a new schedule whose default days are the five weekdays.
        EditScheduleActivity edit = launch(EditScheduleActivity.class, new Intent().putExtra(INDEX, -1));
        Button daysButton = edit.findViewById(R.id.button_days);
        assertEquals("Post once every weekday", daysButton.getText().toString());
        daysButton.performClick();
        Intent daysIntent = awaitStarted(edit, ScheduleDaysActivity.class);

        // The days screen is launched with the same intent the editor sent, so it starts from the
        // editor's days.
        ScheduleDaysActivity days = launch(ScheduleDaysActivity.class, daysIntent);
        RecyclerView list = days.findViewById(R.id.recycler_days);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Sunday", text(row(list, 0), R.id.text_name));
        // Rows run from Sunday, so position 0 (Sunday) is unchecked and position 1 (Monday) is
        // checked.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.image_check).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.image_check).getVisibility());
        // Unchecking Monday and checking Sunday turns MON–FRI into SUN, TUE, WED, THU, FRI.
        row(list, 1).performClick();
        row(list, 0).performClick();
        await(() -> row(list, 0).findViewById(R.id.image_check).getVisibility() == View.VISIBLE
                && row(list, 1).findViewById(R.id.image_check).getVisibility() == View.INVISIBLE);
        // Back returns the edited schedule as RESULT_OK under the schedule extra instead of
        // dropping the changes.
        days.onBackPressed();
        assertTrue(days.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(days).getResultCode());
        Intent result = shadowOf(days).getResultIntent();
        assertArrayEquals(new String[]{"SUN", "TUE", "WED", "THU", "FRI"},
                ((Schedule) result.getParcelableExtra("com.raldetec.renroto.intent_schedule")).days);

        // The result is handed to the editor by hand, because the two activities were launched
        // separately.
        shadowOf(edit).receiveResult(daysIntent, Activity.RESULT_OK, result);
        assertEquals("Post once Sun, Tue, Wed, Thu, Fri", daysButton.getText().toString());
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(edit::isFinishing);
        JsonArray saved = serverIdentity().getAsJsonArray("schedules");
        assertEquals(2, saved.size());
        // The new schedule is appended after the existing one, at index 1, with the default single
        // 12:00 time.
        assertEquals("{\"days\":[\"SUN\",\"TUE\",\"WED\",\"THU\",\"FRI\"],\"times\":[\"12:00\"]}", saved.get(1).toString());
    }

    /** A time added in the editor and left with Back stays off the identity, also when its zone is saved next. */
    @Test
    public void editorLeftWithBackSavesNothing() throws Exception {
        identityWith("America/New_York", schedule("MON", "09:00"));
        SchedulesActivity schedules = launch(SchedulesActivity.class, new Intent());
        // Both screens are alive at once, so the list screen's identity is the one saved later
        // with the new zone.
        EditScheduleActivity edit = launch(EditScheduleActivity.class, new Intent().putExtra(INDEX, 0));
        RecyclerView times = edit.findViewById(R.id.recycler_times);
        click(edit, R.id.button_add_time);
        pickTime(12, 0);
        await(() -> times.getAdapter().getItemCount() == 2);
        // Back leaves the editor without its save action.
        edit.onBackPressed();
        ((Spinner) schedules.findViewById(R.id.spinner_timezone)).setSelection(0);
        await(() -> "Pacific/Honolulu".equals(serverIdentity().get("timezone").getAsString()));
        // The first schedule still holds only 09:00. The added 12:00 reached the server neither
        // directly nor through the zone save.
        assertEquals("{\"days\":[\"MON\"],\"times\":[\"09:00\"]}", serverIdentity().getAsJsonArray("schedules").get(0).toString());
    }

    /** The last schedule and a schedule's last time offer no remove button: none can be left empty. */
    @Test
    public void lastScheduleAndLastTimeCannotBeRemoved() throws Exception {
        identityWith("America/New_York", schedule("MON", "09:00"));
        SchedulesActivity schedules = launch(SchedulesActivity.class, new Intent());
        // With a single schedule the remove button is INVISIBLE, which keeps the row's layout but
        // allows no removal.
        assertEquals(View.INVISIBLE, row(schedules.findViewById(R.id.recycler_schedules), 0)
                .findViewById(R.id.button_remove).getVisibility());

        EditScheduleActivity edit = launch(EditScheduleActivity.class, new Intent().putExtra(INDEX, 0));
        RecyclerView times = edit.findViewById(R.id.recycler_times);
        assertEquals(View.INVISIBLE, row(times, 0).findViewById(R.id.button_remove).getVisibility());
        click(edit, R.id.button_add_time);
        pickTime(12, 0);
        await(() -> times.getAdapter().getItemCount() == 2);
        // Once a second time exists, the first row's remove button appears.
        assertEquals(View.VISIBLE, row(times, 0).findViewById(R.id.button_remove).getVisibility());
    }
}
