/*
 * Stand-in for the video-service client library's JsonPathRequestBodyConverter
 * (com.dortevo.googlecommon): writes a request object as a JSON body.
 */
package com.dortevo.googlecommon.common.converters.jsonpath.converter;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

final class JsonPathRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(new Gson().toJson(value), JSON);
    }
}
