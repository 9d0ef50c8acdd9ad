/*
 * Application entry point that configures OneSignal push handling and then builds the API client,
 * media repository and analytics tracker. Each of the three is created with the application as its
 * argument and published through a public field.
 */
package com.raldetec.renroto;

import platform.app.BaseApplication;

import app.renroto.data.AnalyticsTracker;
import app.renroto.data.MediaRepository;
import app.network.ApiClient;
import com.onesignal.OneSignal;

public class RenroToApplication extends BaseApplication {

    /**
     * Each field is created in onCreate and is null before it runs.
     */
    public ApiClient apiClient;

    public MediaRepository mediaRepository;

    public AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate() {
        // The base class setup runs before any push or service setup below.
        super.onCreate();

        // Push notification setup
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationReceivedHandler(new NotificationReceivedHandler());
        builder.setNotificationOpenedHandler(new NotificationOpenedHandler());
        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

        this.apiClient = new ApiClient(this);
        this.mediaRepository = new MediaRepository(this);
        this.analyticsTracker = new AnalyticsTracker(this);
    }

    public static class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
    }

    /**
     * Unlike the received handler, this is an inner class and holds a reference to the enclosing
     * application.
     */
    public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    }
}
