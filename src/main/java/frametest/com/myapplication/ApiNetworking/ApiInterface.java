/*
 * Declares the Retrofit endpoints the app calls, each returning either an RxJava Observable to
 * subscribe to or a Retrofit Call to execute or enqueue directly. Every relative path resolves
 * against the base URL of the Retrofit instance that implements the interface. Query-style
 * endpoints (playlistItems, channels, search) take paging and key values as parameters, while the
 * path-style methods take the whole relative path from the caller and differ only in the model the
 * JSON is parsed into.
 */
package frametest.com.myapplication.ApiNetworking;

import frametest.com.myapplication.ControllView.Dailymotion.DailyMotionModel;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.MusicModel.MusicRadioList;
import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.ControllView.SeachModel.YTSearchModel;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.Sponcered.SponceredModel;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("{radio}")
    Observable<MusicRadioList> getRadio(@Path("radio") String episode);

    @GET("playlistItems?part=snippet&")
    Observable<YTVideosModel> getYTPlayListVideosApi(
            @Query("maxResults") String maxResults,
            @Query("playlistId") String playlistId,
            @Query("key") String key,
            @Query("pageToken") String pageToken);


    /**
     * Same request as the Observable version above, returned as a Call for callers that execute or
     * enqueue it themselves.
     */
    @GET("playlistItems?part=snippet&")
    Call<YTVideosModel> getCallYTPlayListVideosApi(
            @Query("maxResults") String maxResults,
            @Query("playlistId") String playlistId,
            @Query("key") String key,
            @Query("pageToken") String pageToken);


    /**
     * The path-style methods below send an identical GET; the caller picks the one whose model
     * matches the JSON at that path.
     */
    @GET("{episode}")
    Observable<YTVideosModel> getEpisode(@Path("episode") String episode);


    @GET("{episode}")
    Observable<SponceredModel> getSponceredEpisode(@Path("episode") String episode);

    @GET("{episode}")
    Observable<DailyMotionModel> getDailyMotionEpisode(@Path("episode") String episode);

    @GET("{episode}")
    Observable<EpisodeVideos> getSerialEpisode(@Path("episode") String episode);

    /**
     * Fixed file names resolved against the base URL, both parsed into HomeModel.
     */
    @GET("app_config_new.json")
    Observable<HomeModel> getAppConfig();

    @GET("bhojpuri_config.json")
    Observable<HomeModel> getAppConfigBhojpuri();

    /**
     * channelId is sent as the id query parameter.
     */
    @GET("channels?part=snippet&")
    Observable<YTVideosModel> getChannelVideos(
            @Query("maxResults") String maxResults,
            @Query("id") String channelId,
            @Query("key") String key,
            @Query("pageToken") String pageToken);

    /**
     * The int id fills the path segment, for example 42 gives movie/42, and the response is parsed
     * into YTVideosModel.
     */
    @GET("movie/{id}")
    Observable<YTVideosModel> getMovieDetails(@Path("id") int movie_id, @Query("api_key") String api_key);


    /**
     * query is sent as the search text q; results are limited to videos.
     */
    @GET("search?part=snippet&type=video&")
    Call<YTSearchModel> getSearchVideos(@Query("maxResults") String maxResults, @Query("q") String query, @Query("key") String key, @Query("pageToken") String pageToken);


}
