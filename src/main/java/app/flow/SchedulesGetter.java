package app.flow;

import com.raldetec.renroto.models.Identity;

import java.util.List;

import m.a.a;

public final class SchedulesGetter implements g.a.n.g_2<Identity, List<?>> {
    public static final SchedulesGetter INSTANCE = new SchedulesGetter();

    @Override
    public List<?> a(final Identity identity) {
        // identity.schedules must be non-null; the identity's own list is returned.
        a.a("current identity: %s", identity.schedules.size());

        return identity.schedules;
    }
}
