/*
 * Stand-in for the video-service client library's (com.dortevo) notification state interface: one
 * choice of a channel's bell (all, personalised, none).
 */
package com.dortevo.mediaserviceinterfaces.data;

public interface NotificationState {
    String getTitle();

    boolean isSelected();
}
