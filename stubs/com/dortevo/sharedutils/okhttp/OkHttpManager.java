/*
 * Stand-in for the video-service client library's OkHttpManager (com.dortevo.sharedutils): the
 * shared OkHttp client.
 */
package com.dortevo.sharedutils.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpManager {
    private static OkHttpManager sInstance;

    private final OkHttpClient client;

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpManager instance() {
        if (sInstance == null) {
            sInstance = new OkHttpManager();
        }
        return sInstance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
