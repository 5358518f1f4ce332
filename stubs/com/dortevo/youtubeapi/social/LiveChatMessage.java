/*
 * Stand-in for the app's live-chat message type of the video-service client (com.dortevo.youtubeapi
 * .social): one message of a live video's chat in the catalog.
 */
package com.dortevo.youtubeapi.social;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class LiveChatMessage {
    private final Catalog.ChatMessage message;

    public LiveChatMessage(Catalog.ChatMessage message) {
        this.message = message;
    }

    public String getId() {
        return message.id;
    }

    public String getAuthorName() {
        return message.author;
    }

    public String getAuthorChannelId() {
        return message.authorChannelId;
    }

    public String getAuthorPhotoUrl() {
        return message.authorPhoto;
    }

    public String getText() {
        return message.text;
    }

    /** A Super Chat's header line, or null. */
    public String getHeader() {
        return message.header;
    }

    /** A Super Chat's amount ("$5.00"), or null. */
    public String getAmount() {
        return message.amount;
    }

    public boolean isOwner() {
        return message.owner;
    }

    public boolean isModerator() {
        return message.moderator;
    }

    public boolean isMember() {
        return message.member;
    }
}
