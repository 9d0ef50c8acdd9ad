package app.network;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Installation;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.models.Purchase;
import com.raldetec.renroto.models.Stats;
import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;
import com.raldetec.renroto.services.requests.ResetPasswordRequest;
import com.raldetec.renroto.services.requests.SignInRequest;
import com.raldetec.renroto.services.requests.SignUpRequest;
import com.raldetec.renroto.services.requests.UpdateUserRequest;
import com.raldetec.renroto.services.responses.MessageResponse;

import g.a.i_2;

import java.util.List;

import l.k0.f_2;
import l.k0.n;
import l.k0.o;
import l.k0.p;
import l.k0.s;
import l.k0.t;

/**
 * Paths have no leading slash so they resolve under the base URL ending in "api/". A leading slash
 * would replace that segment.
 */
public interface ApiService {

    @o("users/sign_up")
    i_2<User> signUp(@l.k0.a SignUpRequest request);

    @o("passwords")
    i_2<MessageResponse> resetPassword(@l.k0.a ResetPasswordRequest request);

    @o("users/sign_in")
    i_2<User> signIn(@l.k0.a SignInRequest request);

    @f_2("user")
    i_2<User> getUser();

    @o("users/instagram")
    i_2<User> signInWithInstagram(@l.k0.a InstagramSignInRequest request);

    @n("user")
    g.a.a updateUser(@l.k0.a UpdateUserRequest request);

    @n("identities/{id}")
    g.a.a updateIdentity(@s("id") int identityId, @l.k0.a Identity identity);

    @l.k0.b("identities/{id}")
    g.a.a deleteIdentity(@s("id") int identityId);

    @f_2("identities/{id}")
    i_2<Identity> getIdentity(@s("id") int identityId);

    @f_2("identities/{id}/poll")
    i_2<Identity> pollIdentity(@s("id") int identityId);

    /**
     * ApiClient clamps page to at least 1 before calling, as it does for media and payment
     * notifications.
     */
    @f_2("identities/{id}/products")
    i_2<List<Product>> getProducts(@s("id") int identityId, @t("page") int page);

    @n("products/{id}")
    g.a.a updateProduct(@s("id") int productId, @l.k0.a Product product);

    @n("media/{id}")
    g.a.a updateMedia(@s("id") int mediaId, @l.k0.a Media media);

    @f_2("identities/{id}/media")
    i_2<List<Media>> getMedia(@s("id") int identityId, @t("page") int page);

    @p("media/{id}/refresh")
    i_2<Media> refreshMedia(@s("id") int mediaId);

    @o("purchases")
    i_2<User> createPurchase(@l.k0.a Purchase request);

    @o("identities")
    i_2<Identity> linkInstagramIdentity(@l.k0.a InstagramSignInRequest request);

    @o("installations")
    i_2<Installation> createInstallation(@l.k0.a Installation installation);

    /**
     * Unlike the other identity calls, the identity id goes in the query string here, not in the
     * path.
     */
    @f_2("stats")
    i_2<Stats> getStats(@t("identity") int identityId);

    @f_2("identities/{id}/payment_notifications")
    i_2<List<PaymentNotification>> getPaymentNotifications(@s("id") int identityId, @t("page") int page);

    /**
     * ApiClient sends sent as only 0 or 1 and page as at least 1.
     */
    @f_2("identities/{id}/updates")
    i_2<List<Update>> getUpdates(@s("id") int identityId, @t("sent") int sent, @t("page") int page);

    /**
     * This has the same path as getUpdates but a different annotation, so the two differ only by
     * that annotation.
     */
    @o("identities/{id}/updates")
    i_2<Update> createUpdate(@s("id") int identityId, @l.k0.a Update update);

    @n("updates/{id}")
    g.a.a editUpdate(@s("id") int updateId, @l.k0.a Update update);

    @p("updates/{id}/send_update")
    i_2<Update> sendUpdate(@s("id") int updateId);

    @l.k0.b("updates/{id}")
    g.a.a deleteUpdate(@s("id") int updateId);

}
