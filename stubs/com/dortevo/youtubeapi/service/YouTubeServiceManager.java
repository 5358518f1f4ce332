/*
 * Stand-in for the video-service client library's YouTubeServiceManager (com.dortevo.youtubeapi):
 * hands out the services, all answering from the catalog.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class YouTubeServiceManager {
    private static YouTubeServiceManager sInstance;

    public static synchronized YouTubeServiceManager instance() {
        if (sInstance == null) {
            sInstance = new YouTubeServiceManager();
        }
        return sInstance;
    }

    /** Starts the services ahead of use: makes the manager and reads the catalog. */
    public static void a() {
        instance();
        Catalog.get();
    }

    public YouTubeContentService getContentService() {
        return YouTubeContentService.instance();
    }

    public YouTubeMediaItemService getMediaItemService() {
        return YouTubeMediaItemService.instance();
    }

    public YouTubeSignInService getSignInService() {
        return YouTubeSignInService.instance();
    }

    public YouTubeCommentsService getCommentsService() {
        return YouTubeCommentsService.instance();
    }

    public YouTubeRemoteControlService getRemoteControlService() {
        return YouTubeRemoteControlService.instance();
    }
}
