/*
 * Stand-in for the video-service client library's (com.dortevo) account interface: one account of
 * the catalog.
 */
package com.dortevo.mediaserviceinterfaces.oauth;

public interface Account {
    String getName();

    String getEmail();

    String getAvatarImageUrl();

    String getChannelId();

    boolean isSelected();
}
