/*
 * Stamps each request with a fixed User-Agent and a versioned Accept header before passing it down
 * the chain.
 */
package app.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    Request.Builder builder = original.newBuilder();

    // header() replaces any value of the same name, so values set earlier on the request are
    // overwritten.
    builder.header("User-Agent", "Link-My-Photos-Android-App");
    builder.header("Accept", "application/vnd.linkmy.photos; version=1");
    builder.method(original.method(), original.body());

    return chain.proceed(builder.build());
  }
}
