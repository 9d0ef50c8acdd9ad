package com.onesignal;

/**
 * Stand-in for OneSignal's OSSubscriptionState. A new one has no player id and no push token, as a
 * device that never registered; only a test sets them.
 */
public class OSSubscriptionState {

    /**
     * This field is public and can be set here, unlike in the library.
     */
    public String userId;

    public String pushToken;

    public String getUserId() {
        return userId;
    }

    public String getPushToken() {
        return pushToken;
    }
}
