/*
 * Stand-in for the video-service client library's JsonPathResponseBodyConverter
 * (com.dortevo.googlecommon): turns a response body into the service method's type through a
 * JsonPath type adapter.
 */
package com.dortevo.googlecommon.common.converters.jsonpath.converter;

import com.dortevo.googlecommon.common.converters.jsonpath.typeadapter.JsonPathTypeAdapter;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class JsonPathResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final JsonPathTypeAdapter<T> adapter;

    JsonPathResponseBodyConverter(JsonPathTypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) {
        try (ResponseBody body = value) {
            return adapter.read(body.byteStream());
        }
    }
}
