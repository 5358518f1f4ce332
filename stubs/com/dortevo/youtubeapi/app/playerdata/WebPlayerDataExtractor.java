/*
 * Stand-in for the video-service client library's WebPlayerDataExtractor (com.dortevo.youtubeapi):
 * reads the video site's web player script for what stream URLs need (the script itself can't be
 * reached here). Only the member the app calls is here.
 * The one-letter static is the library's lambda bridge that the app's kind-switch class calls.
 */
package com.dortevo.youtubeapi.app.playerdata;

public final class WebPlayerDataExtractor {
    private final String playerUrl;

    public WebPlayerDataExtractor(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    /** The URL of the player script to read (the lazy "fixedPlayerUrl": the web player is read as given). */
    public static Object a(WebPlayerDataExtractor extractor) {
        return extractor.playerUrl;
    }
}
