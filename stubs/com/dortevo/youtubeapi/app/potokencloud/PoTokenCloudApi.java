/*
 * Stand-in for the video-service client library's PoTokenCloudApi (com.dortevo.youtubeapi): the
 * Retrofit interface of the cloud service that hands out proof-of-origin tokens. No such service
 * is reachable here; a call made through it fails like any unreachable host.
 */
package com.dortevo.youtubeapi.app.potokencloud;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PoTokenCloudApi {
    @GET("potoken")
    Call<String> getPoToken(@Query("videoId") String videoId, @Query("visitorData") String visitorData);
}
