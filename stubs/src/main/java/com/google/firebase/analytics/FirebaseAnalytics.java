package com.google.firebase.analytics;

import android.content.Context;

import f.d.a.b.h.g.h_2;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (real class name, renamed members). Nothing is
 * sent anywhere: the calls go to the in-memory recorder a_4, which tests read.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** the measurement proxy the calls go through */
    public final h_2 a_4 = new h_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
