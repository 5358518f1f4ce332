/*
 * Stand-in for the video-service client library's CombinedQueryString (com.dortevo.sharedutils):
 * parses a full URL or a bare query string; toString gives it back with the changes made.
 */
package com.dortevo.sharedutils.querystringparser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CombinedQueryString implements UrlQueryString {
    private final String prefix;
    private final Map<String, String> params = new LinkedHashMap<>();

    public CombinedQueryString(String url) {
        String text = url != null ? url : "";
        int question = text.indexOf('?');
        boolean isUrl = question >= 0 || text.contains("://");
        prefix = question >= 0 ? text.substring(0, question + 1) : (isUrl ? text + "?" : "");
        String query = question >= 0 ? text.substring(question + 1) : (isUrl ? "" : text);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(decode(eq >= 0 ? pair.substring(0, eq) : pair), eq >= 0 ? decode(pair.substring(eq + 1)) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    @Override
    public String get(String key) {
        return params.get(key);
    }

    @Override
    public void set(String key, String value) {
        params.put(key, value);
    }

    @Override
    public void remove(String key) {
        params.remove(key);
    }

    @Override
    public boolean contains(String key) {
        return params.containsKey(key);
    }

    @Override
    public String toString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return prefix + query;
    }
}
