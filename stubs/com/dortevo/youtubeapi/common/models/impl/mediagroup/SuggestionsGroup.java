/*
 * Stand-in for the video-service client library's SuggestionsGroup (com.dortevo.youtubeapi): the
 * related videos of a video, the same channel's first (catalog list related:VIDEO_ID).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.common.models.impl.mediagroup;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class SuggestionsGroup extends BaseMediaGroup {
    public SuggestionsGroup(String title, Catalog.Page<Catalog.Video> page) {
        super(TYPE_SUGGESTIONS, title, page, MediaGroupOptions.none());
    }

    public static Object a(SuggestionsGroup group) {
        return group.getTitle();
    }

    public static Object b(SuggestionsGroup group) {
        return group.getMediaItems();
    }

    public static Object c(SuggestionsGroup group) {
        return group.getNextPageKey();
    }
}
