/*
 * Builds one shared OkHttp client and Retrofit instance when the class first loads, then offers
 * two ways to use them: a raw GET bridged into a Kotlin coroutine, and Retrofit service proxies.
 * fetchResponse passes its continuation to ResponseCallback, which resumes it when OkHttp
 * finishes. createService keeps baseUrl and retrofit in step.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import app.network.AuthInterceptor;
import app.network.RetryInterceptor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final ApiClient instance;
    /**
     * Static and mutable: once createService swaps retrofit and baseUrl, later calls from any
     * caller build services against the new base.
     */
    public static OkHttpClient client;
    public static Retrofit retrofit;
    public static String baseUrl;

    static {
        instance = new ApiClient();
        baseUrl = "https://api.openai.com/v1/";
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and bodies; redactHeader masks only the named header's value in that
        // log output.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("X-SSP-Token");
        // Connect, read and write each time out after 100 seconds; interceptors run in the order
        // added, so logging sees each request after AuthInterceptor has handled it.
        client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new RetryInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                ;
    }

    // Sends a GET request carrying the SSP token and suspends until the response arrives.
    public final Object fetchResponse(String url, Continuation<? super Response> continuation) throws Throwable {
        // intercepted lets the resume dispatch through the caller's dispatcher; SafeContinuation
        // accepts one resume and notes whether it came before getOrThrow.
        SafeContinuation<Response> safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // enqueue runs the call on OkHttp's own threads, so this method returns without blocking.
        client.newCall(new Request.Builder().url(url).header("X-SSP-Token", "YOUR_SSP_TOKEN").build()).enqueue(new ResponseCallback(safeContinuation));
        // Either the suspension marker or an already available value.
        return safeContinuation.getOrThrow();
    }

    // Rebuilds the Retrofit instance whenever a different base URL is requested.
    public final <T> T createService(Class<T> cls, String url) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(url, "url");
        // With baseUrl "a/" and url "b/" a new Retrofit is built; passing "a/" again reuses the
        // existing one.
        if (!Intrinsics.areEqual(baseUrl, url) || retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Set only after build succeeds, because Retrofit's baseUrl throws on an invalid URL
            // and the old state must stay intact.
            baseUrl = url;
        }
        return retrofit.create(cls);
    }

}
