/*
 * Declares the Retrofit calls of the cloud save. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Reads come back as AuthResultData and writes as
 * EventReportResult. The type argument fills the path segment, so the string passed, not the
 * method chosen, decides which data is read or written.
 */
package com.norsalix.art.request;

import com.norsalix.art.model.EventReportResult;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The cloud save of a signed-in user: each kind of data ("type_gift", "type_diamond"...) is read
 * and written under its type, small ones as JSON text, large ones as uploaded files.
 */
public interface AuthApi {
    /**
     * The ten plain getters all send the same GET save/{type} and differ only by name. A getter
     * given another type's string reads that other type's data.
     */
    @GET("save/{type}")
    Call<AuthResultData> getGift(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getMyWork(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getUnlockTaskInfo(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getSetting(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getSharedPreference(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getAchievement(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getAdTicketCount(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getDeviceInfo(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getHints(@Path("type") String type);

    @GET("save/{type}")
    Call<AuthResultData> getDiamondCount(@Path("type") String type);

    /**
     * The same request with the query compressed=1 added. There are three such variants, named for
     * gift, my-work and unlock-task data.
     */
    @GET("save/{type}?compressed=1")
    Call<AuthResultData> getGiftCompressed(@Path("type") String type);

    @GET("save/{type}?compressed=1")
    Call<AuthResultData> getMyWorkCompressed(@Path("type") String type);

    @GET("save/{type}?compressed=1")
    Call<AuthResultData> getUnlockTaskInfoCompressed(@Path("type") String type);

    /**
     * Sends the text URL-encoded as the single form field "json" in a POST to save/{type}. The
     * other six form posts build the same request.
     */
    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postSetting(@Path("type") String type, @Field("json") String json);

    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postSharedPreference(@Path("type") String type, @Field("json") String json);

    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postAchievement(@Path("type") String type, @Field("json") String json);

    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postAdTicketCount(@Path("type") String type, @Field("json") String json);

    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postDeviceInfo(@Path("type") String type, @Field("json") String json);

    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postHints(@Path("type") String type, @Field("json") String json);

    @FormUrlEncoded
    @POST("save/{type}")
    Call<EventReportResult> postDiamondCount(@Path("type") String type, @Field("json") String json);

    @Multipart
    @POST("save/{type}/file")
    Call<EventReportResult> postGift(@Path("type") String type, @Part MultipartBody.Part file);

    @Multipart
    @POST("save/{type}/file")
    Call<EventReportResult> putMyWorkDara(@Path("type") String type, @Part MultipartBody.Part file);

    @Multipart
    @POST("save/{type}/file")
    Call<EventReportResult> postResourceState(@Path("type") String type, @Part MultipartBody.Part file);

    @Multipart
    @POST("save/{type}/file")
    Call<EventReportResult> postExecuteStates(@Path("type") String type, @Part MultipartBody.Part file);

    @Multipart
    @POST("save/{type}/file")
    Call<EventReportResult> postUnlockTaskInfo(@Path("type") String type, @Part MultipartBody.Part file);

}
