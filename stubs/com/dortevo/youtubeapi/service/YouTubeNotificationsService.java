/*
 * Stand-in for the video-service client library's YouTubeNotificationsService
 * (com.dortevo.youtubeapi): the new uploads of the subscribed channels as notifications (hidden
 * ones left out) and each channel's bell state, from the catalog, changed in memory.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.mediaserviceinterfaces.data.NotificationState;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.common.models.impl.NotificationStateImpl;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.NotificationsMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NotificationMediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class YouTubeNotificationsService {
    private static final String[] STATES = {"All", "Personalized", "None"};

    private static final Set<String> sHidden = new HashSet<>();
    private static final Map<String, Integer> sStates = new HashMap<>();

    private YouTubeNotificationsService() {
    }

    /** The notifications: uploads of the subscribed channels whose bell is not "None". */
    public static synchronized NotificationsMediaGroup b() {
        List<MediaItem> items = new ArrayList<>();
        for (Catalog.Video video : Catalog.get().list("subscriptions")) {
            Integer state = sStates.get(video.channelId);
            if (!sHidden.contains(video.id) && (state == null || state != 2) && !video.isShort) {
                items.add(new NotificationMediaItem(video));
            }
        }
        return new NotificationsMediaGroup(items);
    }

    /** Hides one notification. */
    public static synchronized void a(MediaItem item) {
        sHidden.add(item.getVideoId());
    }

    /** The bell choices of a channel, the current one selected (All by default). */
    public static synchronized List<NotificationState> getStates(String channelId) {
        Integer current = sStates.get(channelId);
        List<NotificationState> states = new ArrayList<>();
        for (int i = 0; i < STATES.length; i++) {
            states.add(new NotificationStateImpl(channelId, i, STATES[i], i == (current != null ? current : 0)));
        }
        return states;
    }

    /** Selects a bell choice. */
    public static synchronized void c(NotificationState state) {
        NotificationStateImpl impl = (NotificationStateImpl) state;
        sStates.put(impl.getChannelId(), impl.getIndex());
    }
}
