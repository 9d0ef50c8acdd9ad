package app.flow;

import com.raldetec.renroto.models.Identity;

import m.a.a;

public final class PaypalDialogFilter implements io.reactivex.functions.Predicate<Identity> {
    public static final PaypalDialogFilter INSTANCE = new PaypalDialogFilter();

    @Override
    public boolean test(Identity identity) {
        a.a("--- checking paypal business: %s", identity.paypalBusiness);
        a.a("--- should show dialog: %s", identity.paypalBusiness == null || identity.paypalBusiness.length() == 0);
        return identity.paypalBusiness == null || identity.paypalBusiness.length() == 0;
    }
}
