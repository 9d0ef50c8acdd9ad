package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OneSignal. There is no push service here: init keeps the app context and the
 * options the app chose, no notification ever arrives, and the device has no subscription (no
 * player id, no push token) until a test hands one in through the hook setSubscriptionState, which
 * no app code calls.
 */
public final class OneSignal {

    /** Told when a notification arrives; none does here. */
    public interface NotificationReceivedHandler {
    }

    /** Told when the user opens a notification; none does here. */
    public interface NotificationOpenedHandler {
    }

    /** How a notification that arrives while the app is in front is shown. */
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    static Context appContext;

    // The options init was given; only kept, as no notification arrives.
    public static NotificationReceivedHandler notificationReceivedHandler;

    public static NotificationOpenedHandler notificationOpenedHandler;

    public static OSInFocusDisplayOption inFocusDisplaying;

    public static boolean unsubscribeWhenNotificationsAreDisabled;

    private static OSSubscriptionState subscriptionState = new OSSubscriptionState();

    private OneSignal() {
    }

    /** Test hook: the device's subscription state from now on. */
    public static void setSubscriptionState(OSSubscriptionState state) {
        subscriptionState = state;
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** The device's subscription, or null before init. */
    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        if (appContext == null) {
            Log.e("OneSignal", "OneSignal.init has not been called. Could not get OSPermissionSubscriptionState");
            return null;
        }
        OSPermissionSubscriptionState state = new OSPermissionSubscriptionState();
        state.subscriptionStatus = subscriptionState;
        return state;
    }

    public static final class Builder {

        private final Context context;

        private NotificationReceivedHandler receivedHandler;

        private NotificationOpenedHandler openedHandler;

        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;

        private boolean unsubscribe;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribe = set;
            return this;
        }

        public void init() {
            // The library's init also reads the app id from the manifest, but none is needed or
            // read here.
            appContext = context.getApplicationContext();
            notificationReceivedHandler = receivedHandler;
            notificationOpenedHandler = openedHandler;
            inFocusDisplaying = displayOption;
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
        }
    }
}
