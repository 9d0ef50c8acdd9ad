/*
 * Copies the flag onto the identity's watermark field in place and returns the same identity
 * object.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentityWatermarkMapper implements BiFunction {

    public static final IdentityWatermarkMapper INSTANCE = new IdentityWatermarkMapper();

    @Override
    public final Object apply(Object flagValue, Object identityValue) {
        Boolean flag = (Boolean) flagValue;
        Identity identity = (Identity) identityValue;
        identity.watermark = flag;
        return identity;
    }
}
