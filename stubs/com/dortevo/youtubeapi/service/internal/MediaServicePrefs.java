/*
 * Stand-in for the video-service client library's MediaServicePrefs (com.dortevo.youtubeapi): tells
 * its listeners when the signed-in profile changes.
 */
package com.dortevo.youtubeapi.service.internal;

import com.dortevo.sharedutils.misc.WeakHashSet;

public final class MediaServicePrefs {
    public interface ProfileChangeListener {
        void onProfileChanged();
    }

    private static MediaServicePrefs sInstance;

    private final WeakHashSet<ProfileChangeListener> listeners = new WeakHashSet<>();

    public static synchronized MediaServicePrefs instance() {
        if (sInstance == null) {
            sInstance = new MediaServicePrefs();
        }
        return sInstance;
    }

    public void addListener(ProfileChangeListener listener) {
        listeners.add(listener);
    }

    public void onProfileChanged() {
        listeners.forEach(MediaServicePrefs::notifyProfileChanged);
    }

    public static void notifyProfileChanged(ProfileChangeListener listener) {
        listener.onProfileChanged();
    }
}
