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

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash so they resolve under the base URL ending in "api/". A leading slash
 * would replace that segment.
 */
public interface ApiService {

    @POST("users/sign_up")
    i_2<User> signUp(@retrofit2.http.Body SignUpRequest request);

    @POST("passwords")
    i_2<MessageResponse> resetPassword(@retrofit2.http.Body ResetPasswordRequest request);

    @POST("users/sign_in")
    i_2<User> signIn(@retrofit2.http.Body SignInRequest request);

    @GET("user")
    i_2<User> getUser();

    @POST("users/instagram")
    i_2<User> signInWithInstagram(@retrofit2.http.Body InstagramSignInRequest request);

    @PATCH("user")
    g.a.a updateUser(@retrofit2.http.Body UpdateUserRequest request);

    @PATCH("identities/{id}")
    g.a.a updateIdentity(@Path("id") int identityId, @retrofit2.http.Body Identity identity);

    @retrofit2.http.DELETE("identities/{id}")
    g.a.a deleteIdentity(@Path("id") int identityId);

    @GET("identities/{id}")
    i_2<Identity> getIdentity(@Path("id") int identityId);

    @GET("identities/{id}/poll")
    i_2<Identity> pollIdentity(@Path("id") int identityId);

    /**
     * ApiClient clamps page to at least 1 before calling, as it does for media and payment
     * notifications.
     */
    @GET("identities/{id}/products")
    i_2<List<Product>> getProducts(@Path("id") int identityId, @Query("page") int page);

    @PATCH("products/{id}")
    g.a.a updateProduct(@Path("id") int productId, @retrofit2.http.Body Product product);

    @PATCH("media/{id}")
    g.a.a updateMedia(@Path("id") int mediaId, @retrofit2.http.Body Media media);

    @GET("identities/{id}/media")
    i_2<List<Media>> getMedia(@Path("id") int identityId, @Query("page") int page);

    @PUT("media/{id}/refresh")
    i_2<Media> refreshMedia(@Path("id") int mediaId);

    @POST("purchases")
    i_2<User> createPurchase(@retrofit2.http.Body Purchase request);

    @POST("identities")
    i_2<Identity> linkInstagramIdentity(@retrofit2.http.Body InstagramSignInRequest request);

    @POST("installations")
    i_2<Installation> createInstallation(@retrofit2.http.Body Installation installation);

    /**
     * Unlike the other identity calls, the identity id goes in the query string here, not in the
     * path.
     */
    @GET("stats")
    i_2<Stats> getStats(@Query("identity") int identityId);

    @GET("identities/{id}/payment_notifications")
    i_2<List<PaymentNotification>> getPaymentNotifications(@Path("id") int identityId, @Query("page") int page);

    /**
     * ApiClient sends sent as only 0 or 1 and page as at least 1.
     */
    @GET("identities/{id}/updates")
    i_2<List<Update>> getUpdates(@Path("id") int identityId, @Query("sent") int sent, @Query("page") int page);

    /**
     * This has the same path as getUpdates but a different annotation, so the two differ only by
     * that annotation.
     */
    @POST("identities/{id}/updates")
    i_2<Update> createUpdate(@Path("id") int identityId, @retrofit2.http.Body Update update);

    @PATCH("updates/{id}")
    g.a.a editUpdate(@Path("id") int updateId, @retrofit2.http.Body Update update);

    @PUT("updates/{id}/send_update")
    i_2<Update> sendUpdate(@Path("id") int updateId);

    @retrofit2.http.DELETE("updates/{id}")
    g.a.a deleteUpdate(@Path("id") int updateId);

}
