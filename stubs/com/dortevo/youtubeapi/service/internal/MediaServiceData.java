/*
 * Stand-in for the video-service client library's MediaServiceData (com.dortevo.youtubeapi): the
 * per-install data sent with requests (visitor data, screen id).
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.service.internal;

import java.util.UUID;

public final class MediaServiceData {
    private static MediaServiceData sInstance;

    private String visitorData;
    private String screenId;

    public static synchronized MediaServiceData instance() {
        if (sInstance == null) {
            sInstance = new MediaServiceData();
            a(sInstance);
        }
        return sInstance;
    }

    public synchronized String getVisitorData() {
        return visitorData;
    }

    public synchronized String getScreenId() {
        return screenId;
    }

    /** Makes new visitor data and a new screen id. */
    public static void a(MediaServiceData data) {
        synchronized (data) {
            data.visitorData = UUID.randomUUID().toString().replace("-", "");
            data.screenId = UUID.randomUUID().toString();
        }
    }

    /** Forgets the screen id (unpairs remotes). */
    public static void b(MediaServiceData data) {
        synchronized (data) {
            data.screenId = null;
        }
    }
}
