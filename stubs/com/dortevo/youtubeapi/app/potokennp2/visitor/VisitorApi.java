/*
 * Stand-in for the video-service client library's VisitorApi (com.dortevo.youtubeapi): the
 * Retrofit interface of the video site's visitor-id endpoint, which hands out visitor data. The
 * site can't be reached here; a call made through it fails like any unreachable host (the
 * catalog stand-in's visitor data comes from MediaServiceData).
 */
package com.dortevo.youtubeapi.app.potokennp2.visitor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VisitorApi {
    @Headers("Content-Type: application/json")
    @POST("https://www.youtube.com/youtubei/v1/visitor_id")
    Call<String> getVisitorId(@Body String query);
}
