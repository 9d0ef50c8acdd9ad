/*
 * Builds an Installation from OneSignal's current subscription status: its push token and its user
 * id, logged as the player id. The incoming User is never read; it only triggers the lookup, so
 * the result is the same for every user.
 */
package app.flow;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.raldetec.renroto.models.Installation;
import com.raldetec.renroto.models.User;

import timber.log.Timber;

public final class InstallationFactory implements io.reactivex.functions.Function<User, Installation> {
    public static final InstallationFactory INSTANCE = new InstallationFactory();

    @Override
    public Installation apply(final User user) {
        // OneSignal's permission and subscription state, which is null before OneSignal's init.
        OSPermissionSubscriptionState state = OneSignal.getPermissionSubscriptionState();

        OSSubscriptionState status = state.getSubscriptionStatus();

        String playerID = status.getUserId();
        String pushToken = status.getPushToken();

        Timber.d("PlayerID: " + playerID + "\nPushToken: " + pushToken);

        // The constructor takes the push token first, then the player id.
        return new Installation(pushToken, playerID);
    }
}
