/*
 * Turns a Uri, an InputStream or a raw string into a UrlQueryString: the Uri and stream overloads
 * first reduce their input to a string and hand it to the string overload, which wraps it in a
 * CombinedQueryString.
 */
package com.dortevo.sharedutils.querystringparser;

import android.net.Uri;

import com.dortevo.sharedutils.helpers.Helpers;

import java.io.InputStream;

import util.StreamUtils;

/**
 * Factory for creation of classes that encapsulate URL query string parsing logic.
 */
public class UrlQueryStringFactory {
    public static UrlQueryString parse(Uri videoUri) {
        // A null Uri gives a null result instead of a parsed object.
        return videoUri != null ? parse(videoUri.toString()) : null;
    }

    public static UrlQueryString parse(InputStream url) {
        int flag = Helpers.stateFlag;
        return parse(StreamUtils.toString(url));
    }

    public static UrlQueryString parse(String queryString) {
        return new CombinedQueryString(queryString);
    }
}
