/*
 * Accepts an installation only when both deviceToken and playerId are non-null; empty strings
 * still pass.
 */
package app.flow;

import com.raldetec.renroto.models.Installation;

public final class InstallationReadyPredicate implements io.reactivex.functions.Predicate {
    public static final InstallationReadyPredicate INSTANCE = new InstallationReadyPredicate();

    @Override
    public final boolean test(Object value) {
        Installation installation = (Installation)value;
        return installation.deviceToken != null && installation.playerId != null;
    }
}
