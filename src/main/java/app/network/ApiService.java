/*
 * Declares the server's REST endpoints for Retrofit, which builds the implementation at runtime
 * from the annotations. @Path ints fill the {id} placeholders, @Query values become query
 * parameters, and @Body objects are sent as JSON through the Gson set up in ApiClient. Single
 * results are parsed into the declared model, while Completable results only signal success or
 * failure. No path has a leading slash, so Retrofit resolves each one under the base URL's api/
 * segment rather than at the host root.
 */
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

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ApiClient both implements this interface and holds the generated proxy, so a method added here
 * does not compile until ApiClient forwards it too.
 */
public interface ApiService {

    @POST("users/sign_up")
    Single<User> signUp(@retrofit2.http.Body SignUpRequest request);

    @POST("passwords")
    Single<MessageResponse> resetPassword(@retrofit2.http.Body ResetPasswordRequest request);

    @POST("users/sign_in")
    Single<User> signIn(@retrofit2.http.Body SignInRequest request);

    @GET("user")
    Single<User> getUser();

    @POST("users/instagram")
    Single<User> signInWithInstagram(@retrofit2.http.Body InstagramSignInRequest request);

    @PATCH("user")
    io.reactivex.Completable updateUser(@retrofit2.http.Body UpdateUserRequest request);

    @PATCH("identities/{id}")
    io.reactivex.Completable updateIdentity(@Path("id") int identityId, @retrofit2.http.Body Identity identity);

    @retrofit2.http.DELETE("identities/{id}")
    io.reactivex.Completable deleteIdentity(@Path("id") int identityId);

    @GET("identities/{id}")
    Single<Identity> getIdentity(@Path("id") int identityId);

    @GET("identities/{id}/poll")
    Single<Identity> pollIdentity(@Path("id") int identityId);

    /**
     * For example, getProducts(5, 2) requests identities/5/products?page=2; ApiClient first raises
     * pages below 1 to 1.
     */
    @GET("identities/{id}/products")
    Single<List<Product>> getProducts(@Path("id") int identityId, @Query("page") int page);

    @PATCH("products/{id}")
    io.reactivex.Completable updateProduct(@Path("id") int productId, @retrofit2.http.Body Product product);

    @PATCH("media/{id}")
    io.reactivex.Completable updateMedia(@Path("id") int mediaId, @retrofit2.http.Body Media media);

    @GET("identities/{id}/media")
    Single<List<Media>> getMedia(@Path("id") int identityId, @Query("page") int page);

    @PUT("media/{id}/refresh")
    Single<Media> refreshMedia(@Path("id") int mediaId);

    @POST("purchases")
    Single<User> createPurchase(@retrofit2.http.Body Purchase request);

    @POST("identities")
    Single<Identity> linkInstagramIdentity(@retrofit2.http.Body InstagramSignInRequest request);

    @POST("installations")
    Single<Installation> createInstallation(@retrofit2.http.Body Installation installation);

    /**
     * Unlike the other identity calls, this one puts the id in the query: getStats(5) requests
     * stats?identity=5.
     */
    @GET("stats")
    Single<Stats> getStats(@Query("identity") int identityId);

    @GET("identities/{id}/payment_notifications")
    Single<List<PaymentNotification>> getPaymentNotifications(@Path("id") int identityId, @Query("page") int page);

    /**
     * sent is passed through as given here; ApiClient reduces it to 0 or 1 beforehand.
     */
    @GET("identities/{id}/updates")
    Single<List<Update>> getUpdates(@Path("id") int identityId, @Query("sent") int sent, @Query("page") int page);

    @POST("identities/{id}/updates")
    Single<Update> createUpdate(@Path("id") int identityId, @retrofit2.http.Body Update update);

    @PATCH("updates/{id}")
    io.reactivex.Completable editUpdate(@Path("id") int updateId, @retrofit2.http.Body Update update);

    /**
     * Also a PUT with an empty body; the server's Update is parsed from the response.
     */
    @PUT("updates/{id}/send_update")
    Single<Update> sendUpdate(@Path("id") int updateId);

    /**
     * The id fills the path, as in deleteIdentity, and no body is sent.
     */
    @retrofit2.http.DELETE("updates/{id}")
    io.reactivex.Completable deleteUpdate(@Path("id") int updateId);

}
