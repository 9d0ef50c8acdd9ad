/*
 * Sets the identity's website to the incoming string in place and returns the same identity, so no
 * copy is made.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentityWebsiteMapper implements BiFunction {
    public static final IdentityWebsiteMapper INSTANCE = new IdentityWebsiteMapper();

    @Override
    public final Object apply(Object websiteValue, Object identityValue) {
        String website = (String)websiteValue;
        Identity identity = (Identity)identityValue;
        identity.website = website;
        return identity;
    }
}
