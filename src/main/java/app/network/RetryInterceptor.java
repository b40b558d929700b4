package app.network;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    // Counted per call: the interceptor is shared by every request of the client.
    int retryCount = 0;
    Request request = chain.request();
    Response response = chain.proceed(request);

    // Retry up to 3 times if request fails
    while (!response.isSuccessful() && retryCount < 3) {
      // The original call plus three retries gives at most four attempts.
      retryCount++;
      // Each failed response is closed before the next try so its body and connection are
      // released.
      response.close();
      response = chain.proceed(request);
    }

    return response;
  }
}
