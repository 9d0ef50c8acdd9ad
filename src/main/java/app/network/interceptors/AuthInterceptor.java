package app.network.interceptors;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetec.renroto.R;

import i.a0;
import i.f0;
import i.k0.g.f_2;
import i.u;

import java.io.IOException;

/**
 * Adds a bearer token to every outgoing request whenever one is stored.
 */
public class AuthInterceptor implements u {

  private final Context context;

  public AuthInterceptor (Context context) {
    this.context = context;
  }

  @Override
  public f0 a (u.a chain) throws IOException {
    f_2 realChain = (f_2) chain;
    a0 original = realChain.f_4;
    a0.a requestBuilder = new a0.a(original);

    // The preferences are read on every request, so a token that is saved or cleared applies to
    // the next call.
    SharedPreferences prefs = this.context.getSharedPreferences(context.getString(R.string.preferences), Context.MODE_PRIVATE);
    String accessToken = prefs.getString(context.getString(R.string.preferences_access_token), null);
    // With no stored token, the request is sent without an Authorization header.
    if (accessToken != null) {
      // adds the header through the builder's header list
      requestBuilder.c.a("Authorization", "Bearer " + accessToken);
    }

    a0 request = requestBuilder.a();
    // The chain's other arguments are passed on unchanged, and only the request is replaced.
    return realChain.b(request, realChain.b, realChain.c, realChain.d);
  }

}
