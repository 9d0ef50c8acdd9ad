package f.d.a.b.h.h;

import android.util.Log;

/**
 * Stand-in for Google Play Billing's internal logger (renamed f.d.a.b.h.h.a, from
 * com.google.android.gms.internal.play_billing): writes a warning to the Android log.
 */
public final class a {

    private a() {
    }

    /** logWarn */
    public static void b(String tag, String message) {
        // This logs without the library's Log.isLoggable check for WARN.
        Log.w(tag, message);
    }
}
