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

import okhttp3.ConnectionPool;

public class JsonPathTypeAdapter<T> {
    private final ConnectionPool parser;
    private final Type type;

    public JsonPathTypeAdapter(ConnectionPool parser, Type type) {
        this.parser = parser;
        this.type = type;
    }

    public T read(InputStream in) {
        Object json = parser.parse(in).json();
        return new Gson().fromJson((JsonElement) json, type);
    }
}
