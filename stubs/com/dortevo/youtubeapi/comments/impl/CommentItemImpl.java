/*
 * Stand-in for the video-service client library's CommentItemImpl (com.dortevo.youtubeapi): one
 * comment or reply of the catalog.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call;
 * each gives one of the comment's values.
 */
package com.dortevo.youtubeapi.comments.impl;

import com.dortevo.youtubeapi.catalog.Catalog;

public final class CommentItemImpl {
    private final String id;
    private final String message;
    private final String authorName;
    private final String authorChannelId;
    private final String authorPhoto;
    private final String publishedDate;
    private final long likeCount;
    private final boolean liked;
    private final int replyCount;
    private final String nestedCommentsKey;

    /** A comment of a video; replies have no nested key. */
    public CommentItemImpl(String videoId, Catalog.Comment comment, boolean isReply) {
        id = comment.id;
        message = comment.text;
        authorName = comment.author;
        authorChannelId = comment.authorChannelId;
        authorPhoto = comment.authorPhoto;
        publishedDate = comment.published;
        likeCount = comment.likes;
        liked = comment.liked;
        replyCount = comment.replies.size();
        nestedCommentsKey = isReply || comment.replies.isEmpty() ? null : "replies:" + videoId + ":" + comment.id + "#0";
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorChannelId() {
        return authorChannelId;
    }

    public String getAuthorPhoto() {
        return authorPhoto;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getLikeCount() {
        return Catalog.countText(likeCount);
    }

    public boolean isLiked() {
        return liked;
    }

    public int getReplyCount() {
        return replyCount;
    }

    /** Key of the replies (replies:VIDEO_ID:COMMENT_ID#0), or null without replies. */
    public String getNestedCommentsKey() {
        return nestedCommentsKey;
    }

    public static Object a(CommentItemImpl c) {
        return c.id;
    }

    public static Object b(CommentItemImpl c) {
        return c.message;
    }

    public static Object c(CommentItemImpl c) {
        return c.authorName;
    }

    public static Object d(CommentItemImpl c) {
        return c.authorPhoto;
    }

    public static Object e(CommentItemImpl c) {
        return c.publishedDate;
    }

    public static Object f(CommentItemImpl c) {
        return c.getLikeCount();
    }

    public static Object h(CommentItemImpl c) {
        return c.liked;
    }

    public static Object i(CommentItemImpl c) {
        return c.replyCount;
    }

    public static Object j(CommentItemImpl c) {
        return c.nestedCommentsKey;
    }
}
