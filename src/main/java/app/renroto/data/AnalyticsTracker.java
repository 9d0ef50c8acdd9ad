/*
 * Forwards named events to Firebase Analytics, and tags both Firebase Analytics and Crashlytics
 * with the signed-in user's plan and id.
 */
package app.renroto.data;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raldetec.renroto.models.User;

public class AnalyticsTracker {
    public final FirebaseAnalytics analytics;
    public final FirebaseCrashlytics crashlytics;

    public AnalyticsTracker(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.crashlytics = FirebaseCrashlytics.getInstance();
    }

    public void logEvent(String name, Bundle params) {
        this.analytics.logEvent(name, params);
    }

    public void setUserProperties(User user) {
        String plan = user.plan;
        this.analytics.setUserProperty("plan", plan);
        // The numeric id is turned into a string once, and that same value identifies the user in
        // both Analytics and Crashlytics.
        String userId = String.valueOf(user.id);
        this.analytics.setUserId(userId);
        this.crashlytics.setUserId(userId);
    }
}
