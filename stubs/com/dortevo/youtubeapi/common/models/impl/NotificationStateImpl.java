/*
 * Stand-in for the video-service client library's NotificationStateImpl (com.dortevo.youtubeapi):
 * one choice of a channel's notification bell.
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.common.models.impl;

import com.dortevo.mediaserviceinterfaces.data.NotificationState;

public final class NotificationStateImpl implements NotificationState {
    private final String channelId;
    private final int index;
    private final String title;
    private final boolean selected;

    public NotificationStateImpl(String channelId, int index, String title, boolean selected) {
        this.channelId = channelId;
        this.index = index;
        this.title = title;
        this.selected = selected;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public static Object a(NotificationStateImpl state) {
        return state.getTitle();
    }
}
