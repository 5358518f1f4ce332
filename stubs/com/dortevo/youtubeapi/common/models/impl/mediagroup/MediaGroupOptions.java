/*
 * Stand-in for the video-service client library's MediaGroupOptions (com.dortevo.youtubeapi): which
 * kinds of items a group leaves out.
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.common.models.impl.mediagroup;

public final class MediaGroupOptions {
    public final boolean removeShorts;
    public final boolean removeLive;
    public final boolean removeUpcoming;

    public MediaGroupOptions(boolean removeShorts, boolean removeLive, boolean removeUpcoming) {
        this.removeShorts = removeShorts;
        this.removeLive = removeLive;
        this.removeUpcoming = removeUpcoming;
    }

    public static MediaGroupOptions none() {
        return new MediaGroupOptions(false, false, false);
    }

    public static Object a(MediaGroupOptions options) {
        return options.removeShorts;
    }
}
