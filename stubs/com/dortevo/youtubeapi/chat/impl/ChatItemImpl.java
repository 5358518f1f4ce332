/*
 * Stand-in for the video-service client library's ChatItemImpl (com.dortevo.youtubeapi): one live
 * chat message of the catalog.
 * The one-letter static is the library's lambda bridge that an app kind-switch class calls.
 */
package com.dortevo.youtubeapi.chat.impl;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class ChatItemImpl {
    private final String id;
    private final String authorName;
    private final String authorPhoto;
    private final String message;

    public ChatItemImpl(Catalog.ChatMessage message) {
        this.id = message.id;
        this.authorName = message.author;
        this.authorPhoto = message.authorPhoto;
        this.message = message.text;
    }

    public String getId() {
        return id;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPhoto() {
        return authorPhoto;
    }

    public String getMessage() {
        return message;
    }

    public static Object a(ChatItemImpl item) {
        return item.authorName + ": " + item.message;
    }
}
