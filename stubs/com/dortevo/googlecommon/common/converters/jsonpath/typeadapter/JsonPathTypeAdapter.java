/*
 * Stand-in for the video-service client library's JsonPathTypeAdapter (com.dortevo.googlecommon):
 * reads a JSON response with the converter factory's parser and maps it onto the requested type
 * (Gson mapping of the whole document).
 */
package com.dortevo.googlecommon.common.converters.jsonpath.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.InputStream;
import java.lang.reflect.Type;

import com.jayway.jsonpath.ParseContext;

public class JsonPathTypeAdapter<T> {
    private final ParseContext parser;
    private final Type type;

    public JsonPathTypeAdapter(ParseContext parser, Type type) {
        this.parser = parser;
        this.type = type;
    }

    public T read(InputStream in) {
        Object json = parser.parse(in).json();
        return new Gson().fromJson((JsonElement) json, type);
    }
}
