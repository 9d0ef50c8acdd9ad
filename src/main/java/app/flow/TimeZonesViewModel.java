/*
 * Builds the time zone and schedule state for the current identity. The constructor reads a list
 * of time zones from the timezones.json asset, then derives the identity's schedules and the index
 * of its zone from identityRelay. Time zone picks and schedule removals each change the current
 * identity and go through a save step whose result reaches a handler on the main thread. The
 * subjects must exist before the streams are wired, because those streams read them.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Schedule;
import com.raldetec.renroto.models.TimeZone;

import app.ui.adapter.ScheduleAdapter.ScheduleItemListener;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeZonesViewModel extends BaseViewModel implements ScheduleItemListener {
    public final io.reactivex.subjects.BehaviorSubject<List<Schedule>> schedules = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Gets a value at construction even when loading fails. In that case the list may be empty or
     * hold only the entries parsed before the error.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<TimeZone>> timezones;
    /**
     * Gets a value only once TimeZoneIndexFinder returns a non-negative index for the current
     * identity and zone list.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> selectedIndex;
    public final PublishSubject<Integer> timezoneSelections;
    public final PublishSubject<Integer> scheduleSelections;
    public final PublishSubject<Integer> scheduleRemovals;

    public TimeZonesViewModel(RenroToApplication application) {
        super(application);

        // zones is filled entry by entry, so entries parsed before a JSON error stay in the list.
        List<TimeZone> zones = new ArrayList<>();
        try {
            String json = null;
            try {
                InputStream is = getContext().getAssets().open("timezones.json");
                // The buffer is sized from available() and filled by a single read, and the bytes
                // are then decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
            }

            // A malformed file throws JSONException, which is caught below, so the view model
            // still builds with the zones added so far.
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);

                // Each entry needs offset, name and value strings. getString throws on a missing
                // key, which ends parsing at that entry.
                String offset = entry.getString("offset");
                String name = entry.getString("name");
                String value = entry.getString("value");

                // TimeZone's constructor takes value, name and offset, the reverse of the order
                // they are read in.
                zones.add(new TimeZone(value, name, offset));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The subjects are created after parsing so that timezones starts with the parsed list,
        // and before the streams below subscribe to them.
        timezones = io.reactivex.subjects.BehaviorSubject.createDefault(zones);
        selectedIndex = io.reactivex.subjects.BehaviorSubject.create();
        timezoneSelections = PublishSubject.create();
        scheduleSelections = PublishSubject.create();
        scheduleRemovals = PublishSubject.create();

        // Each identity emission replaces the schedules list with that identity's schedules.
        this.application.mediaRepository.identityRelay
                .map(SchedulesGetter.INSTANCE)
                .subscribe(schedules);

        // The index is recomputed whenever the identity or the zone list changes. A negative
        // result is filtered out, so selectedIndex keeps its previous value.
        io.reactivex.Observable.combineLatest(
                this.application.mediaRepository.identityRelay,
                timezones,
                TimeZoneIndexFinder.INSTANCE
        )
                .filter(NonNegativePredicate.INSTANCE)
                .subscribe(selectedIndex);

        // A time-zone selection is looked up in timezones and assigned to the current identity, then
        // saved through TimezoneSaver. A schedule removal is a schedule index that ScheduleRemover
        // drops from the current identity.
        disposables.add(
                timezoneSelections.withLatestFrom(timezones, TimezoneLookup.INSTANCE)
                        .withLatestFrom(this.application.mediaRepository.identityRelay, TimezoneAssigner.INSTANCE)
                        .switchMapSingle(new TimezoneSaver(this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new IdentitySaveHandler(this))
        );

        // save the modified identity
        disposables.add(
                scheduleRemovals.withLatestFrom(this.application.mediaRepository.identityRelay, ScheduleRemover.INSTANCE)
                        .switchMapSingle(new ScheduleRemovalSaver(this))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new IdentityStoreSaver(this))
        );
    }
}
