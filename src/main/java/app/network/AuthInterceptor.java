/*
 * OkHttp interceptor that passes GET requests through unchanged. For every other method, it adds a
 * JSON Content-Type header, and for URLs under the OpenAI v1 API it also adds a Bearer
 * Authorization header built from the cached config's key.
 */
package app.network;

import app.util.game.GameAppCache;

import com.openai.chatgpt.data.bean.MyConfigBean;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request.Builder builder;
    Request original = chain.request();
    if (Intrinsics.areEqual(original.method(), "GET")) {
      return chain.proceed(original);
    } else {
      builder = original.newBuilder();
      // addHeader appends, so a request that already carries Content-Type ends up with two values.
      builder.addHeader("Content-Type", "application/json");


      // A temporary request is built only to read the URL; the builder stays usable for adding the
      // auth header.
      String url = builder.build().url().toString();
      // The false flag makes the prefix match case-sensitive.
      if (StringsKt.startsWith(url, "https://api.openai.com/v1/", false)) {
        StringBuilder tempTokenKey = new StringBuilder("Bearer ");
        MyConfigBean config = GameAppCache.configBean;
        // With no cached config the key is null, and StringBuilder.append turns the header into
        // the text Bearer null.
        String tokenKey = config != null ? config.getKey() : null;
        builder.addHeader("Authorization",
            tempTokenKey.append(tokenKey).toString());
      }
      return chain.proceed(builder.build());
    }
  }

}
