package com.onesignal;

/**
 * Stand-in for OneSignal's OSPermissionSubscriptionState: the device's push subscription.
 */
public class OSPermissionSubscriptionState {

    /**
     * The library also holds the permission state, but only the subscription is kept here.
     */
    OSSubscriptionState subscriptionStatus;

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
