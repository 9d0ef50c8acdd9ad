package f.g;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSEmailSubscriptionState;
import com.onesignal.OSPermissionState;
import com.onesignal.OSSubscriptionState;

/**
 * Stand-in for OneSignal (renamed f.g.i2). There is no push service here: init keeps the app
 * context and the options the app chose, no notification ever arrives, and the device has no
 * subscription (no player id, no push token) until a test hands one in through the hook
 * setSubscriptionState, which no app code calls.
 */
public final class i2 {

    /** LOG_LEVEL */
    public enum k_2 {
        ERROR
    }

    /** appContext, set by init */
    public static Context c;

    // The options init was given; only kept, as no notification arrives.
    public static Object notificationReceivedHandler;

    public static Object notificationOpenedHandler;

    public static String inFocusDisplaying;

    public static boolean subscriptionEnabled;

    private static OSSubscriptionState subscriptionState = new OSSubscriptionState();

    private i2() {
    }

    /** Test hook: the device's subscription state from now on. */
    public static void setSubscriptionState(OSSubscriptionState state) {
        subscriptionState = state;
    }

    /** Builder.init: starts OneSignal with the app's options. */
    public static void init(Context context, Object receivedHandler, Object openedHandler, String displayOption, boolean enabled) {
        c = context.getApplicationContext();
        notificationReceivedHandler = receivedHandler;
        notificationOpenedHandler = openedHandler;
        inFocusDisplaying = displayOption;
        subscriptionEnabled = enabled;
    }

    /** shouldLogUserPrivacyConsentErrorMessageForMethodName: no consent is required here, so false. */
    public static boolean F(String methodName) {
        return false;
    }

    /** Log */
    public static void a(k_2 level, String message, Throwable throwable) {
        Log.e("OneSignal", message, throwable);
    }

    /** getUserSubscriptionState */
    public static OSSubscriptionState m(Context context) {
        return subscriptionState;
    }

    /** getPermissionState */
    public static OSPermissionState l(Context context) {
        return new OSPermissionState();
    }

    /** getEmailSubscriptionState */
    public static OSEmailSubscriptionState k(Context context) {
        return new OSEmailSubscriptionState();
    }
}
