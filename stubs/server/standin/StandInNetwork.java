// Points the app's HTTP client at the stand-in server: ApiClient.client is replaced by a copy
// whose last interceptor rewrites every URL to 127.0.0.1 and the server's port, path kept.
package standin;

import app.api.ApiClient;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class StandInNetwork {
    private static OkHttpClient original;

    public static synchronized void install(StandInServer server) {
        if (original == null) {
            original = ApiClient.client;
        }
        ApiClient.client = original.newBuilder().addInterceptor(chain -> {
            HttpUrl local = chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(server.port).build();
            return chain.proceed(chain.request().newBuilder().url(local).build());
        }).build();
        // Built at class load with the old client; null makes the next createService build anew.
        ApiClient.retrofit = null;
    }
}
