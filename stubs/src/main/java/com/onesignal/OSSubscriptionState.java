package com.onesignal;

/**
 * Stand-in for OneSignal's OSSubscriptionState (real class name, renamed fields). A new one has no
 * player id and no push token, as a device that never registered.
 */
public class OSSubscriptionState {

    /** userId (the player id) */
    public String e;

    /** pushToken */
    public String f_4;
}
