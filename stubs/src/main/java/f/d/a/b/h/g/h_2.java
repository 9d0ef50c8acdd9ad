package f.d.a.b.h.g;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Analytics' measurement proxy (renamed f.d.a.b.h.g.h_2). It keeps in memory
 * the events logged, the user properties and the user id, for tests to read.
 */
public final class h_2 {

    /** runs the proxy's tasks; here at once, on the caller's thread */
    public final Executor c = Runnable::run;

    /** names of the events logged, in order */
    public final List<String> events = new ArrayList<String>();

    /** the parameters of each event in events (may be null) */
    public final List<Bundle> eventParams = new ArrayList<Bundle>();

    public final Map<String, Object> userProperties = new HashMap<String, Object>();

    public String userId;

    /** logEvent */
    public void c(String origin, String name, Bundle params, boolean fromApp, boolean checkParams, Long timestamp) {
        events.add(name);
        eventParams.add(params);
    }

    /** setUserProperty */
    public void d(String origin, String name, Object value, boolean fromApp) {
        userProperties.put(name, value);
    }
}
