package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class PaypalBusinessSetter implements BiFunction {
    public static final PaypalBusinessSetter INSTANCE = new PaypalBusinessSetter();
    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        Identity identity = (Identity) obj2;
        // Changes the identity in place and returns the same instance with the string as
        // paypalBusiness.
        identity.paypalBusiness = str;
        return identity;
    }
}
