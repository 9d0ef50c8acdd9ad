package app.network.interceptors;

import i.a0;
import i.f0;
import i.k0.g.f_2;
import i.u;

import java.io.IOException;

/**
 * Stamps every request with a fixed client identity and API version.
 */
public class UserAgentInterceptor implements u {

  @Override
  public f0 a(u.a chain) throws IOException {
    f_2 realChain = (f_2) chain;
    a0 original = realChain.f_4;
    a0.a builder = new a0.a(original);

    // These values replace any headers of the same name the caller set.
    builder.c("User-Agent", "Link-My-Photos-Android-App");
    builder.c("Accept", "application/vnd.linkmy.photos; version=1");
    builder.e(original.b, original.d);

    return realChain.b(builder.a(), realChain.b, realChain.c, realChain.d);
  }
}
