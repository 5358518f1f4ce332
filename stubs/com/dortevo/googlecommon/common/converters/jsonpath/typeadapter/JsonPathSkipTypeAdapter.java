/*
 * Stand-in for the video-service client library's JsonPathSkipTypeAdapter
 * (com.dortevo.googlecommon): like JsonPathTypeAdapter, but drops the first line of the response
 * (the anti-JSON-hijacking prefix such as ")]}'").
 */
package com.dortevo.googlecommon.common.converters.jsonpath.typeadapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;

import com.jayway.jsonpath.ParseContext;

public final class JsonPathSkipTypeAdapter<T> extends JsonPathTypeAdapter<T> {
    public JsonPathSkipTypeAdapter(ParseContext parser, Type type) {
        super(parser, type);
    }

    @Override
    public T read(InputStream in) {
        try {
            int c;
            do {
                c = in.read();
            } while (c != -1 && c != '\n');
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return super.read(in);
    }
}
