/*
 * Stand-in for the video-service client library's RetrofitOkHttpHelper (com.dortevo.googlecommon):
 * the OkHttp client that Retrofit services use, with the common headers.
 */
package com.dortevo.googlecommon.common.helpers;

import com.dortevo.sharedutils.okhttp.OkHttpManager;

import okhttp3.OkHttpClient;

public final class RetrofitOkHttpHelper {
    static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 14; TV) TSYoutubeTV";

    private static OkHttpClient sClient;

    private RetrofitOkHttpHelper() {
    }

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = OkHttpManager.instance().getClient().newBuilder()
                    .addInterceptor(new RetrofitOkHttpHelper$addCommonHeaders$$inlined$_addInterceptor$1())
                    .build();
        }
        return sClient;
    }
}
