/*
 * Ignores the User and returns the negation of the current flag, e.g. true gives false; current
 * must be non-null, since negating it unboxes it.
 */
package app.flow;

import com.raldetec.renroto.models.User;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class ToggleCombiner implements BiFunction<User, Boolean, Boolean> {
    public static final ToggleCombiner INSTANCE = new ToggleCombiner();

    public Boolean apply(User user, Boolean current) {
        Boolean toggle = !current;
        Timber.d("toggle from " + current + " to " + toggle);
        return toggle;
    }
}
