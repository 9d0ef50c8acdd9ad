package app.flow;

import com.raldetec.renroto.models.Identity;

public final class PaypalBusinessUpdater implements g.a.n.b<String, Identity, Identity> {
    public static final PaypalBusinessUpdater INSTANCE = new PaypalBusinessUpdater();
    @Override
    public Identity a(final String paypalBusiness, final Identity identity) {
        identity.paypalBusiness = paypalBusiness;
        return identity;
    }
}
