/*
 * Wires OkHttp, Gson and Retrofit together once in the constructor, then forwards every ApiService
 * call to the generated proxy. Requests pass through the logging, user-agent and auth interceptors
 * in the order they are added. Bodies are converted by a Gson that knows Joda DateTime and has its
 * own adapters for Media, TaggedProduct and Update. Before forwarding, the paged calls raise page
 * numbers below 1 to 1 and getUpdates narrows sent to 0 or 1; the remaining calls pass their
 * arguments through unchanged.
 */
package app.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Installation;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.models.Purchase;
import com.raldetec.renroto.models.Stats;
import com.raldetec.renroto.models.TaggedProduct;
import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;
import com.raldetec.renroto.services.requests.ResetPasswordRequest;
import com.raldetec.renroto.services.requests.SignInRequest;
import com.raldetec.renroto.services.requests.SignUpRequest;
import com.raldetec.renroto.services.requests.UpdateUserRequest;
import com.raldetec.renroto.services.responses.MessageResponse;

import app.network.interceptors.AuthInterceptor;
import app.network.interceptors.UserAgentInterceptor;
import app.network.serializers.MediaSerializer;
import app.network.serializers.TaggedProductSerializer;
import app.network.serializers.UpdateSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each method delegates to the proxy and subscribes on the same io() scheduler, for Single and
 * Completable results alike.
 */
public class ApiClient implements ApiService {

    /**
     * The Retrofit proxy is public, so code that calls it directly skips both the page clamping
     * and the io() subscription this class adds.
     */
    public final ApiService service;

    public ApiClient(Context context) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The FLAG_DEBUGGABLE bit is set only in debuggable builds, where the logger prints full
        // headers and bodies; other builds get level NONE and log nothing.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // The interceptor lives as long as the client, so it gets the application context rather
        // than the Context passed in, which could be a short-lived Activity.
        Context appContext = context.getApplicationContext();
        AuthInterceptor authInterceptor = new AuthInterceptor(appContext);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both the connect and the read timeout are set to 10 seconds.
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(10L, unit);
        // Application interceptors act on the request in the order they are added, so the logger
        // sees it before the user-agent and auth interceptors change it and does not print the
        // headers they add.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new UserAgentInterceptor());
        clientBuilder.addInterceptor(authInterceptor);
        OkHttpClient client = clientBuilder.build();

        final String domain = context.getString(R.string.config_domain);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Joda DateTime fields need this converter, since Gson has no built-in mapping for that
        // type.
        gsonBuilder.registerTypeAdapter(com.fatboyindustrial.gsonjodatime.Converters.DATE_TIME_TYPE, new com.fatboyindustrial.gsonjodatime.DateTimeConverter());
        gsonBuilder.registerTypeAdapter(Media.class, new MediaSerializer());
        gsonBuilder.registerTypeAdapter(TaggedProduct.class, new TaggedProductSerializer());
        gsonBuilder.registerTypeAdapter(Update.class, new UpdateSerializer());
        // Gson's reflective mapping reads and writes only fields marked @Expose, so a new model
        // field without it is silently left out of both requests and parsed responses.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();

        // Build the Retrofit instance. config_domain must itself end in "/": otherwise "api/" is
        // glued onto the host or onto the last path segment, and the builder refuses the base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(domain + "api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Create the service proxy
        service = retrofit.create(ApiService.class);
    }

    /**
     * subscribeOn moves the HTTP call onto the io() pool. Nothing here calls observeOn, so the
     * result also arrives on an io thread and UI code must switch threads itself. A non-2xx
     * response surfaces as an error in the Single rather than as a value.
     */
    @Override
    public Single<User> signUp(SignUpRequest request) {
        return service.signUp(request).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<MessageResponse> resetPassword(ResetPasswordRequest request) {
        return service.resetPassword(request).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<User> signIn(SignInRequest request) {
        return service.signIn(request).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<User> getUser() {
        return service.getUser().subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<User> signInWithInstagram(InstagramSignInRequest request) {
        return service.signInWithInstagram(request).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Completable calls ignore any response body and only complete or fail; a non-2xx status is
     * reported as an error.
     */
    @Override
    public io.reactivex.Completable updateUser(UpdateUserRequest request) {
        return service.updateUser(request).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public io.reactivex.Completable updateIdentity(int identityId, Identity identity) {
        return service.updateIdentity(identityId, identity).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public io.reactivex.Completable deleteIdentity(int identityId) {
        return service.deleteIdentity(identityId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Identity> getIdentity(int identityId) {
        return service.getIdentity(identityId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Each subscription makes one request; repeating it is up to the caller.
     */
    @Override
    public Single<Identity> pollIdentity(int identityId) {
        return service.pollIdentity(identityId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<List<Product>> getProducts(int identityId, int page) {
        // Page numbers below 1 are raised to 1: for example, 0 or -3 become 1, while 2 stays 2.
        int validPage = page < 1 ? 1 : page;
        return service.getProducts(identityId, validPage).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public io.reactivex.Completable updateProduct(int productId, Product product) {
        return service.updateProduct(productId, product).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public io.reactivex.Completable updateMedia(int mediaId, Media media) {
        // media must not be null: its uri is read for this log line while the Completable is being
        // built, so a null throws here instead of being reported through the Completable.
        timber.log.Timber.d("update media: " + mediaId + ", " + media.uri);
        return service.updateMedia(mediaId, media).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<List<Media>> getMedia(int identityId, int page) {
        timber.log.Timber.w("list media: " + identityId + ", " + page);
        // Same clamping as getProducts: pages below 1 become 1.
        int validPage = page < 1 ? 1 : page;
        return service.getMedia(identityId, validPage).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Media> refreshMedia(int mediaId) {
        return service.refreshMedia(mediaId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<User> createPurchase(Purchase purchase) {
        // A purchase responds with the User rather than a Purchase, as declared in ApiService.
        return service.createPurchase(purchase).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Identity> linkInstagramIdentity(InstagramSignInRequest request) {
        // Uses the same request type as signInWithInstagram but returns the linked Identity
        // instead of a User.
        return service.linkInstagramIdentity(request).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Installation> createInstallation(Installation installation) {
        return service.createInstallation(installation).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Stats> getStats(int identityId) {
        return service.getStats(identityId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<List<PaymentNotification>> getPaymentNotifications(int identityId, int page) {
        // Same clamping again: pages below 1 become 1.
        int validPage = page < 1 ? 1 : page;
        return service.getPaymentNotifications(identityId, validPage).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<List<Update>> getUpdates(int identityId, int sent, int page) {
        // Only 1 passes through; every other value, such as 2 or -1, becomes 0, so the server only
        // ever gets sent=0 or sent=1.
        int validSent = sent == 1 ? sent : 0;
        int validPage = page < 1 ? 1 : page;
        return service.getUpdates(identityId, validSent, validPage).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Update> createUpdate(int identityId, Update update) {
        return service.createUpdate(identityId, update).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public io.reactivex.Completable editUpdate(int updateId, Update update) {
        return service.editUpdate(updateId, update).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Update> sendUpdate(int updateId) {
        // Emits the Update parsed from the server's response to the send request.
        return service.sendUpdate(updateId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public io.reactivex.Completable deleteUpdate(int updateId) {
        // Completes with no value once the server answers with a 2xx status.
        return service.deleteUpdate(updateId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

}
