/*
 * Maps an AccessTokenHolder to a Boolean that is true when its token is non-null. MediaRepository
 * feeds this into accessTokenPresent.
 */
package app.renroto.data;

public final class AccessTokenPresentPredicate implements io.reactivex.functions.Function {
    public static final AccessTokenPresentPredicate INSTANCE = new AccessTokenPresentPredicate();

    @Override
    public final Object apply(Object obj) {
        AccessTokenHolder accessTokenHolder = (AccessTokenHolder) obj;
        return Boolean.valueOf(accessTokenHolder.token != null);
    }
}
