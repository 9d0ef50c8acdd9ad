package com.onesignal;

/**
 * Stand-in for OneSignal's OSEmailSubscriptionState. The app reads nothing from it.
 */
public class OSEmailSubscriptionState {
}
