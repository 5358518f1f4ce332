/*
 * Stand-in for the video-service client library's TclPlayerDataExtractor (com.dortevo.youtubeapi):
 * reads the TCL flavour of the video site's TV player script for what stream URLs need. The
 * script lives on the video site, which can't be reached here: loading it gives null, as the
 * library does for a player it can't fetch (the catalog's streams need no deciphering).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.app.playerdata;

import com.dortevo.sharedutils.okhttp.OkHttpManager;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class TclPlayerDataExtractor {
    private static final String TCL_URL = "/tv-player-ias-tcl.vflset/tv-player-ias-tcl.js";

    private final String playerUrl;

    public TclPlayerDataExtractor(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    /** The player URL turned to the TCL flavour's script (the lazy "fixedPlayerUrl"). */
    public static Object a(TclPlayerDataExtractor extractor) {
        return extractor.playerUrl
                .replace("/tv-player-es6.vflset/tv-player-es6.js", TCL_URL)
                .replace("/tv-player-ias.vflset/tv-player-ias.js", TCL_URL)
                .replace("/player_es6.vflset/en_US/base.js", TCL_URL)
                .replace("/player_ias.vflset/en_US/base.js", TCL_URL)
                .replace("-es6", "-ias");
    }

    /** The TCL player script's text (the lazy "playerCode"), or null when it can't be loaded. */
    public static Object b(TclPlayerDataExtractor extractor) {
        Request request = new Request.Builder().url((String) a(extractor)).build();
        try (Response response = OkHttpManager.instance().getClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
