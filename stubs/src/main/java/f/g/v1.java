package f.g;

import com.onesignal.OSEmailSubscriptionState;
import com.onesignal.OSPermissionState;
import com.onesignal.OSSubscriptionState;

/**
 * Stand-in for OneSignal's OSPermissionSubscriptionState (renamed f.g.v1).
 */
public class v1 {

    /** subscriptionStatus */
    public OSSubscriptionState a;

    /** permissionStatus */
    public OSPermissionState b;

    /** emailSubscriptionStatus */
    public OSEmailSubscriptionState c;
}
