package com.raldetec.renroto;

import platform.app.BaseApplication;

import app.renroto.data.AnalyticsTracker;
import app.renroto.data.MediaRepository;
import app.network.ApiClient;
import ext.push.PushNotifications;

public class RenroToApplication extends BaseApplication {

    /**
     * The field names differ from their types. Each field is created in onCreate and is null
     * before it runs.
     */
    public ApiClient accountStore;

    public MediaRepository syncManager;

    public AnalyticsTracker uploadManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Push notification setup
        PushNotifications.Builder builder = PushNotifications.newBuilder(this);
        builder.setReceiveHandler(new NotificationReceivedHandler());
        builder.setOpenHandler(new NotificationOpenedHandler());
        builder.setDisplayOption(PushNotifications.DisplayOption.Notification);
        builder.setEnabled(true);
        builder.init();

        // Push setup finishes before the three clients are constructed.
        this.accountStore = new ApiClient(this);
        this.syncManager = new MediaRepository(this);
        this.uploadManager = new AnalyticsTracker(this);
    }

    public static class NotificationReceivedHandler implements PushNotifications.ReceiveHandler {
    }

    /**
     * Unlike the received handler, this is an inner class, so it holds a reference to the
     * application.
     */
    public class NotificationOpenedHandler implements PushNotifications.OpenHandler {
    }
}
