package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Schedule;
import com.raldetec.renroto.models.TimeZone;

import f.h.a.d.adapter.ScheduleAdapter.ScheduleItemListener;

import g.a.r.b;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeZonesViewModel extends BaseViewModel implements ScheduleItemListener {
    public final g.a.r.a<List<Schedule>> schedules = new g.a.r.a<>();
    public final g.a.r.a<List<TimeZone>> timezones;
    public final g.a.r.a<Integer> selectedIndex;
    public final b<Integer> offsetChanges;
    public final b<Integer> nameChanges;
    public final b<Integer> valueChanges;

    public TimeZonesViewModel(RenroToApplication application) {
        super(application);

        // A JSON error is printed and reported, not rethrown. Entries added before the error stay
        // in zones.
        List<TimeZone> zones = new ArrayList<>();
        try {
            String json = null;
            try {
                // A read failure is printed and reported, not rethrown.
                InputStream is = getContext().getAssets().open("timezones.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                f.d.b.k.d_2.a().b(ex);
            }

            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject c = jsonArray.getJSONObject(i);

                // Each entry needs string fields offset, name and value. A missing field throws a
                // JSONException, which ends the loop with the entries read so far.
                String offset = c.getString("offset");
                String name = c.getString("name");
                String value = c.getString("value");

                // The constructor takes value, name, offset: the reverse of the order they are
                // read above.
                zones.add(new TimeZone(value, name, offset));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            f.d.b.k.d_2.a().b(e);
        }
        timezones = g.a.r.a.s(zones);
        selectedIndex = new g.a.r.a<>();
        offsetChanges = new b<>();
        nameChanges = new b<>();
        valueChanges = new b<>();

        // schedules follows the current identity through SchedulesGetter.
        this.application.syncManager.identityRelay
                .l(SchedulesGetter.INSTANCE)
                .d(schedules);

        // selectedIndex comes from the current identity and timezones through TimeZoneIndexFinder.
        // Only values that pass NonNegativePredicate are kept.
        g.a.e_2.g(
                this.application.syncManager.identityRelay,
                timezones,
                TimeZoneIndexFinder.INSTANCE
        )
                .j(NonNegativePredicate.INSTANCE)
                .d(selectedIndex);

        // An offset change is looked up in timezones and assigned to the current identity, then
        // saved through IdentityLoader. A value change is a schedule index that ScheduleRemover
        // drops from the current identity.
        disposables.c(
                offsetChanges.q(timezones, TimezoneLookup.INSTANCE)
                        .q(this.application.syncManager.identityRelay, TimezoneAssigner.INSTANCE)
                        .p(new IdentityLoader(this))
                        .m(g.a.l.b.a.a())
                        .n(
                                new IdentitySaveHandler(this),
                                g.a.o.b.a.e,
                                g.a.o.b.a.c,
                                g.a.o.b.a.d
                        )
        );

        // save the modified identity
        disposables.c(
                valueChanges.q(this.application.syncManager.identityRelay, ScheduleRemover.INSTANCE)
                        .p(new IdentitySaveMapper2(this))
                        .m(g.a.l.b.a.a())
                        .n(
                                new IdentityStoreSaver(this),
                                g.a.o.b.a.e,
                                g.a.o.b.a.c,
                                g.a.o.b.a.d
                        )
        );
    }
}
