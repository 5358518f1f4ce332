/*
 * Stand-in for the video-service client library's common-headers interceptor
 * (com.dortevo.googlecommon, an inlined lambda of RetrofitOkHttpHelper.addCommonHeaders; its
 * caller names it by this binary name): adds the user agent and the content language.
 */
package com.dortevo.googlecommon.common.helpers;

import com.dortevo.googlecommon.common.locale.LocaleManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitOkHttpHelper$addCommonHeaders$$inlined$_addInterceptor$1 implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        if (chain.request().header("User-Agent") == null) {
            request.header("User-Agent", RetrofitOkHttpHelper.USER_AGENT);
        }
        request.header("Accept-Language", LocaleManager.getLanguage() + "-" + LocaleManager.getCountry());
        return chain.proceed(request.build());
    }
}
