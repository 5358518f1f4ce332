/*
 * Stand-in for the video-service client library's UrlQueryString (com.dortevo.sharedutils): the
 * parameters of a URL or query string.
 */
package com.dortevo.sharedutils.querystringparser;

public interface UrlQueryString {
    String get(String key);

    void set(String key, String value);

    void remove(String key);

    boolean contains(String key);
}
