/*
 * Retrofit converter factory that decodes response bodies with a Gson-backed JsonPath parser.
 * create() builds the parser once. Each response type then gets its own type adapter over that
 * shared parser, wrapped in a response converter. Request bodies of every type go through a
 * JsonPathRequestBodyConverter.
 */
package com.dortevo.googlecommon.common.converters.jsonpath.converter;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider;
import com.dortevo.googlecommon.common.converters.jsonpath.typeadapter.JsonPathTypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.jayway.jsonpath.ParseContext;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonPathConverterFactory extends Converter.Factory {
    /**
     * Set only by the private constructor, so every adapter from one instance shares the parser
     * configured in create().
     */
    private final ParseContext mParser;

    private JsonPathConverterFactory(ParseContext parser) {
        this.mParser = parser;
    }

    public static JsonPathConverterFactory create() {
        Configuration.ConfigurationBuilder configurationBuilder = new Configuration.ConfigurationBuilder();
        // Gson serves as both the JSON provider and the object mapper, so parsing and mapping use
        // the same Gson model.
        configurationBuilder.mappingProvider(new GsonMappingProvider());
        configurationBuilder.jsonProvider(new GsonJsonProvider());
        ParseContext connectionPool = com.jayway.jsonpath.JsonPath.using(configurationBuilder.build());
        return new JsonPathConverterFactory(connectionPool);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        new JsonPathTypeAdapter(this.mParser, type);
        return new JsonPathRequestBodyConverter();
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is bound to the declared result type, so one factory can serve calls with
        // different result types.
        return new JsonPathResponseBodyConverter(new JsonPathTypeAdapter(this.mParser, type));
    }
}
