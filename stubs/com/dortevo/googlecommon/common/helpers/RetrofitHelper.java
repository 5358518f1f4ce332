/*
 * Stand-in for the video-service client library's RetrofitHelper (com.dortevo.googlecommon):
 * builds Retrofit services for the Google APIs and runs their calls, giving null on failure.
 */
package com.dortevo.googlecommon.common.helpers;

import com.dortevo.googlecommon.common.converters.jsonpath.converter.JsonPathConverterFactory;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class RetrofitHelper {
    public static final String BASE_URL = "https://www.googleapis.com/";

    private RetrofitHelper() {
    }

    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(RetrofitOkHttpHelper.getClient())
                .addConverterFactory(JsonPathConverterFactory.create())
                .build()
                .create(service);
    }

    /** The body of a successful call, or null when the call fails or cannot be made. */
    public static <T> T get(Call<T> call) {
        try {
            Response<T> response = call.execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
