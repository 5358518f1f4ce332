/*
 * Stand-in for the video-service client library's NotificationsMediaGroup (com.dortevo.youtubeapi):
 * the new uploads of the subscribed channels as notification items.
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.common.models.impl.mediagroup;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsMediaGroup extends BaseMediaGroup {
    private final List<MediaItem> notifications;

    public NotificationsMediaGroup(List<MediaItem> notifications) {
        super(TYPE_NOTIFICATIONS, "Notifications", new Catalog.Page<>(new ArrayList<>(), null), MediaGroupOptions.none());
        this.notifications = notifications;
    }

    @Override
    public List<MediaItem> getMediaItems() {
        return notifications;
    }

    public static Object h(NotificationsMediaGroup group) {
        return group.getMediaItems().size();
    }
}
