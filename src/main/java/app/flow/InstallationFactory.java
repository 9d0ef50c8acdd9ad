package app.flow;

import android.content.Context;

import com.onesignal.OSSubscriptionState;
import com.raldetec.renroto.models.Installation;
import com.raldetec.renroto.models.User;

import timber.log.Timber;

public final class InstallationFactory implements io.reactivex.functions.Function<User, Installation> {
    public static final InstallationFactory INSTANCE = new InstallationFactory();

    @Override
    public Installation apply(final User user) {
        // OneSignal's permission and subscription state is read only when F reports no block and
        // init has provided a context.
        boolean blocked = f.g.i2.F("getPermissionSubscriptionState()");
        f.g.v1 state = null;
        if (!blocked) {
            Context context = f.g.i2.c;
            if (context == null) {
                f.g.i2.a(f.g.i2.k_2.ERROR,
                        "OneSignal.init has not been called. Could not get OSPermissionSubscriptionState", null);
            } else {
                state = new f.g.v1();
                state.a = f.g.i2.m(context);
                state.b = f.g.i2.l(f.g.i2.c);
                state.c = f.g.i2.k(f.g.i2.c);
            }
        }

        OSSubscriptionState status = state.a;

        // The player ID and push token from the subscription state form the Installation, push
        // token first.
        String playerID = status.e;
        String pushToken = status.f_4;

        Timber.d("PlayerID: " + playerID + "\nPushToken: " + pushToken);

        return new Installation(pushToken, playerID);
    }
}
