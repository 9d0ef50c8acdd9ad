package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics. Nothing is sent anywhere: the events logged,
 * the user properties and the user id stay in memory, for tests to read.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final List<String> events = new ArrayList<String>();

    public final List<Bundle> eventParams = new ArrayList<Bundle>();

    public final Map<String, Object> userProperties = new HashMap<String, Object>();

    public String userId;

    private FirebaseAnalytics() {
    }

    /**
     * This stub ignores the context. Firebase Analytics' getInstance uses it to set up the shared
     * instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
        eventParams.add(params);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
