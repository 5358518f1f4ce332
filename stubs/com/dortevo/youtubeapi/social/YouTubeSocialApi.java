/*
 * Stand-in for the app's social API of the video-service client (com.dortevo.youtubeapi.social):
 * reads comments and live chat, posts comments, replies and chat messages, all against the
 * catalog (posts need a signed-in account and at least one client to post with).
 */
package com.dortevo.youtubeapi.social;

import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.service.YouTubeCommentsService;

import java.util.ArrayList;
import java.util.List;

public final class YouTubeSocialApi {
    public static final long CHAT_POLL_MS = 1000;

    private YouTubeSocialApi() {
    }

    /** A comments page: key is a comments key (comments:VIDEO_ID#OFFSET) or a video id. */
    public static CommentGroupImpl comments(String key) {
        return YouTubeCommentsService.instance().getComments(key.contains(":") ? key : "comments:" + key + "#0");
    }

    /** One poll of a live chat: continuation is chat:VIDEO_ID#INDEX (MediaItemMetadata.getLiveChatKey). */
    public static LiveChatPage liveChatPage(String continuation) {
        String videoId = continuation.substring("chat:".length(), continuation.lastIndexOf('#'));
        int index = Integer.parseInt(continuation.substring(continuation.lastIndexOf('#') + 1));
        Catalog catalog = Catalog.get();
        Catalog.Video video = catalog.video(videoId);
        List<LiveChatMessage> messages = new ArrayList<>();
        for (Catalog.ChatMessage message : catalog.chatFrom(videoId, index)) {
            messages.add(new LiveChatMessage(message));
        }
        String next = "chat:" + videoId + "#" + (index + messages.size());
        LiveChatInput input = new LiveChatInput(null, SocialPostParams.INSTANCE.sendChatMessage(video.channelId, videoId), 200);
        return new LiveChatPage(messages, next, CHAT_POLL_MS, input, !video.live);
    }

    public static CommentItemImpl postComment(String videoId, String text, List clients) {
        requireClient(clients);
        return new CommentItemImpl(videoId, Catalog.get().postComment(videoId, text), false);
    }

    public static CommentItemImpl postReply(String videoId, String commentId, String text, List clients) {
        requireClient(clients);
        return new CommentItemImpl(videoId, Catalog.get().postReply(videoId, commentId, text), true);
    }

    /** Sends a message to a live video's chat; the next polls return it. */
    public static LiveChatMessage sendChatMessage(String videoId, String text) {
        return new LiveChatMessage(Catalog.get().sendChat(videoId, text));
    }

    private static void requireClient(List clients) {
        if (clients == null || clients.isEmpty()) {
            throw new IllegalStateException("No client to post with");
        }
    }
}
