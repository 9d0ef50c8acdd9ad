/*
 * Adds a bearer token to outgoing OkHttp requests. The token is read from the app's private shared
 * preferences on every call, so saving or clearing it takes effect on the next request.
 */
package app.network.interceptors;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetec.renroto.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

  private final Context context;

  public AuthInterceptor (Context context) {
    this.context = context;
  }

  @Override
  public Response intercept (Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    Request.Builder requestBuilder = original.newBuilder();

    SharedPreferences prefs = this.context.getSharedPreferences(context.getString(R.string.preferences), Context.MODE_PRIVATE);
    String accessToken = prefs.getString(context.getString(R.string.preferences_access_token), null);
    if (accessToken != null) {
      // addHeader appends, so an Authorization header already on the request is kept beside this
      // one.
      requestBuilder.addHeader("Authorization", "Bearer " + accessToken);
    }

    Request request = requestBuilder.build();
    // Only the request is replaced.
    return chain.proceed(request);
  }

}
