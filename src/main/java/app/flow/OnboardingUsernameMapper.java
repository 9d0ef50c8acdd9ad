/*
 * Maps each identity to its username field; a null identity throws NullPointerException, and one
 * stateless instance is shared.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.Function;

public final class OnboardingUsernameMapper implements Function<Identity, String> {
    public static final OnboardingUsernameMapper INSTANCE = new OnboardingUsernameMapper();

    /**
     * A null username is passed on as null.
     */
    public String apply(Identity identity) {
        return identity.username;
    }
}
