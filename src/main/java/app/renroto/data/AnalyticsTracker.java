package app.renroto.data;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldetec.renroto.models.User;

import f.d.b.k.e.k.c1;

public class AnalyticsTracker {
    public final FirebaseAnalytics analytics;
    public final f.d.b.k.d_2 crashlytics;

    public AnalyticsTracker(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.crashlytics = f.d.b.k.d_2.a();
    }

    public void logEvent(String str, Bundle bundle) {
        this.analytics.a_4.c(null, str, bundle, false, true, null);
    }

    /**
     * user must be non-null. Its id is turned into a string once and sent to both the analytics
     * and crashlytics fields.
     */
    public void setUserProperties(User user) {
        String plan = user.plan;
        // The plan property is sent as is, even when null.
        this.analytics.a_4.d(null, "plan", plan, false);
        String userId = String.valueOf(user.id);
        f.d.a.b.h.g.h_2 sdk = this.analytics.a_4;
        sdk.c.execute(new f.d.a.b.h.g.o(sdk, userId));
        c1 metadata = this.crashlytics.a.g.e;
        metadata.a(userId);
        this.crashlytics.a.g.f_4.b(new f.d.b.k.e.k.o(this.crashlytics.a.g, metadata));
    }
}
