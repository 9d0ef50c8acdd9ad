package com.google.firebase.crashlytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics. Nothing is reported anywhere: the
 * exceptions recorded and the user id stay in memory, for tests to read.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    /** The exceptions recorded, in order. */
    public final List<Throwable> exceptions = new CopyOnWriteArrayList<Throwable>();

    public volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
