package com.norsalix.art.request;

import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BlockedRes;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.HotWords;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.SimilarResourceQuery;
import com.norsalix.art.model.TestResultReport;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.tasklist.LibraryTaskList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's content server: picture lists, recommendations, badges, search and its words, the
 * gallery's animated banners, user-made pictures, the server's time and the event counters.
 */
public interface CommonApi {
    /** One more like of a news item; the answer is not read. */
    @POST("news/{id}/like")
    Call<ResultData<Object>> uploadNewsLikeCount(@Path("id") String id);

    /** The library's categories (its task lists), in their order. */
    @GET("library/categories")
    Call<ResultData<LibraryTaskList>> getLibraryTaskList();

    @GET("tasks/{listKey}")
    Call<ResultData<PaintingTaskBriefList>> getTaskList(@Path("listKey") String listKey, @Query("page") int page, @Query("size") int size);

    @GET("tasks/{listKey}/recommend")
    Call<ResultData<RecTaskBriefList>> getRecommendTaskList(@Path("listKey") String listKey, @Query("noAd") int noAd);

    @GET("badges/daily")
    Call<ResultData<DailyBadgeList>> getDailyBadgeList(@Query("page") int page, @Query("size") int size, @Query("type") int type);

    @GET("resources/blocked")
    Call<ResultData<BlockedRes>> getDelResource();

    @GET("search/hot")
    Call<ResultData<HotWords>> getHotWordsList();

    /** The pictures found for the keywords, with the filters (joined by ",") applied. */
    @GET("search")
    Call<ResultData<SearchResult>> searchTasks(@Query("keywords") String keywords, @Query("filters") String filters);

    @GET("gifs")
    Call<ResultData<GifInfoList>> getGifList();

    /** The library's banners (its carousel). */
    @GET("banners")
    Call<ResultData<BannerInfoList>> getBannerList();

    /** A page (key: its number, from 1) of the users' pictures, most liked first. */
    @GET("ugc/{key}/popular")
    Call<ResultData<PaintingTaskBriefList>> getPopularUgcList(@Path("key") int key, @Query("size") int size);

    @GET("ugc/{key}")
    Call<ResultData<PaintingTaskBriefList>> getUgcTaskList(@Path("key") int key, @Query("size") int size);

    @GET("ugc/likes")
    Call<ResultData<PaintingTaskBriefList>> getUgcLikeList();

    @GET("gallery")
    Call<ResultData<PaintingTaskBriefList>> getGalleryImages(@Query("query") String query, @Query("page") int page, @Query("size") int size);

    @GET("discover/exhibition")
    Call<ResultData<PaintingTaskBriefList>> getDiscoverExhibitionList(@Query("force") boolean force);

    @GET("server")
    Call<ResultData<ServerData>> getServerData();

    /** One theme (the theme screen's header): its title, text, banner, duration and rewards. */
    @GET("themes/{id}")
    Call<ResultData<ThemeInfo>> getThemeInfo(@Path("id") String id);

    @POST("resources/similar")
    Call<ResultData<SimilarResource>> getSimilarResources(@Body SimilarResourceQuery query);

    @POST("events/report")
    Call<EventReportResult> postEventReport(@Body EventReport report);

    /** The events on offer (the event page's list). */
    @GET("events")
    Call<ResultData<EventItemList>> getEventList();

    /** The pictures not yet checked by the resource validation screen, a page at a time. */
    @GET("resources/test")
    Call<ResultData<PaintingTaskBriefList>> getTestResourceList(@Query("page") int page, @Query("size") int size);

    @POST("resources/test/results")
    Call<ResultData<Object>> postTestResults(@Body TestResultReport report);
}
