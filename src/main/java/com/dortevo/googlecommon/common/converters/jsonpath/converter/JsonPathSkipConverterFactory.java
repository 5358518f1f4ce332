/*
 * Retrofit converter factory that matches JsonPathConverterFactory, except that each response type
 * gets a JsonPathSkipTypeAdapter instead of a JsonPathTypeAdapter. create() configures one
 * Gson-backed JsonPath parser, and every adapter this instance builds reuses it. All request
 * bodies use a JsonPathRequestBodyConverter.
 */
package com.dortevo.googlecommon.common.converters.jsonpath.converter;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider;
import com.dortevo.googlecommon.common.converters.jsonpath.typeadapter.JsonPathSkipTypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.jayway.jsonpath.ParseContext;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonPathSkipConverterFactory extends Converter.Factory {
    /**
     * Assigned once in the private constructor; create() is the only way to obtain an instance.
     */
    private final ParseContext mParser;

    private JsonPathSkipConverterFactory(ParseContext parser) {
        this.mParser = parser;
    }

    public static JsonPathSkipConverterFactory create() {
        // Gson handles both parsing and mapping, the same setup as the other JsonPath factory, so
        // both factories read bodies the same way.
        Configuration.ConfigurationBuilder configurationBuilder = new Configuration.ConfigurationBuilder();
        configurationBuilder.mappingProvider(new GsonMappingProvider());
        configurationBuilder.jsonProvider(new GsonJsonProvider());
        ParseContext connectionPool = com.jayway.jsonpath.JsonPath.using(configurationBuilder.build());
        return new JsonPathSkipConverterFactory(connectionPool);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        new JsonPathSkipTypeAdapter<>(this.mParser, type);
        return new JsonPathRequestBodyConverter();
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A new adapter is built for each requested type, and every one of them shares mParser.
        return new JsonPathResponseBodyConverter(new JsonPathSkipTypeAdapter<>(this.mParser, type));
    }
}
