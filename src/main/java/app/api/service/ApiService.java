/*
 * Declares Retrofit endpoints in suspend form: each method takes a trailing Continuation and
 * returns Object, which Retrofit runs as a suspend function. Requests use form fields, query
 * strings or raw bodies, and Gson turns replies into the named beans.
 */
package app.api.service;

import com.openai.chatgpt.data.base.BaseResponse;
import com.openai.chatgpt.data.bean.AppUpdateBean;
import com.openai.chatgpt.data.bean.CheckInGraphBean;
import com.openai.chatgpt.data.bean.GetAdIpCountryBean;
import com.openai.chatgpt.data.bean.NewChatBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @FormUrlEncoded
    @POST("device/sub")
    Object registerDevice(@Field("googleId") String googleId, @Field("androidId") String androidId, Continuation<? super BaseResponse<Object>> continuation);

    @GET("version.json")
    Object checkAppVersion(Continuation<? super AppUpdateBean> continuation);

    /**
     * The RequestBody is sent unchanged, with its own content type; the Gson converter is not
     * applied to it.
     */
    @POST("tasks/checkinGraph")
    Object getCheckInGraph(@Body RequestBody requestBody, Continuation<? super BaseResponse<CheckInGraphBean>> continuation);

    @POST("device/v2/home")
    Object getDeviceHome(@Body RequestBody requestBody, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Paths lack a leading slash, so they append to the base path: a base ending in /v1/ gives
     * /v1/chat/completions.
     */
    @POST("chat/completions")
    Object createChatCompletion(@Body RequestBody requestBody, Continuation<? super NewChatBean> continuation);

    @POST("tasks/adOrGames")
    Object getAdsOrGames(@Body RequestBody requestBody, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The long is written as decimal text in the query string.
     */
    @GET("getIpCountryJsonFile")
    Object getIpCountry(@Query("mechineID") String machineId, @Query("language") String language, @Query("t") long timestamp, Continuation<? super GetAdIpCountryBean> continuation);

    @FormUrlEncoded
    @POST("device/award")
    Object reportAward(@Field("googleId") String googleId, @Field("androidId") String androidId, @Field("type") int type, @Field("packageName") String packageName, Continuation<? super BaseResponse<Object>> continuation);

    @POST("tasks/checkin")
    Object checkIn(@Body RequestBody requestBody, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("device/installs")
    Object getInstalls(@Query("googleId") String googleId, @Query("androidId") String androidId, Continuation<? super BaseResponse<List<String>>> continuation);

}
