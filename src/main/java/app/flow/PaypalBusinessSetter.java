/*
 * Writes the entered string onto the Identity's paypalBusiness field in place and returns that
 * same Identity, so every holder of the instance sees the change.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class PaypalBusinessSetter implements BiFunction {
    public static final PaypalBusinessSetter INSTANCE = new PaypalBusinessSetter();
    @Override
    public final Object apply(Object paypalValue, Object identityValue) {
        String paypalBusiness = (String) paypalValue;
        Identity identity = (Identity) identityValue;
        identity.paypalBusiness = paypalBusiness;
        return identity;
    }
}
