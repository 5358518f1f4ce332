/*
 * Stand-in for the video-service client library's YouTube Data API v3 interface
 * (com.dortevo.googleapi): the channel metadata request that YouTubeDataServiceInt sends.
 */
package com.dortevo.googleapi.youtubedata3;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YouTubeDataApi {
    @GET("youtube/v3/channels?part=snippet")
    Call<Object> getChannelMetadata(@Query("id") String channelIds);
}
