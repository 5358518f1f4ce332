/*
 * Stand-in for the video-service client library's innertube Player (com.dortevo.youtubeapi): the
 * video site's player, which deciphers stream URLs and reads DASH info of live streams through
 * the services below. Only the members the app calls are here: the services it uses, as the
 * stand-in has them (formats come from the catalog's media service, files through the shared
 * HTTP client).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.innertube.core;

import com.dortevo.sharedutils.okhttp.OkHttpManager;
import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

public final class Player {
    private Player() {
    }

    /** The service the player's formats come from (the lazy "appService"). */
    public static Object a() {
        return YouTubeMediaItemService.instance();
    }

    /** The client the player reads files with (the lazy "fileApi"). */
    public static Object c() {
        return OkHttpManager.instance().getClient();
    }
}
