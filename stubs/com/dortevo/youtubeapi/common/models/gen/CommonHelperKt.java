/*
 * Stand-in for the video-service client library's CommonHelper functions (com.dortevo.youtubeapi,
 * obfuscated names as called).
 */
package com.dortevo.youtubeapi.common.models.gen;

public final class CommonHelperKt {
    private CommonHelperKt() {
    }

    /** The text of a run, "" for none. */
    public static String a(TextItem.Run run) {
        return run.getText() != null ? run.getText() : "";
    }
}
