/*
 * Stand-in for the video-service client library's YouTubeCommentsService (com.dortevo.youtubeapi):
 * pages of a video's comments and of a comment's replies, from the catalog.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;

import java.util.ArrayList;
import java.util.List;

public final class YouTubeCommentsService {
    private static YouTubeCommentsService sInstance;

    public static synchronized YouTubeCommentsService instance() {
        if (sInstance == null) {
            sInstance = new YouTubeCommentsService();
        }
        return sInstance;
    }

    /**
     * One page of comments. Keys: comments:VIDEO_ID#OFFSET (MediaItemMetadata.getCommentsKey) or
     * replies:VIDEO_ID:COMMENT_ID#OFFSET (CommentItemImpl.getNestedCommentsKey).
     */
    public CommentGroupImpl getComments(String key) {
        Catalog catalog = Catalog.get();
        String listKey = Catalog.listKeyOf(key);
        int offset = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
        String[] parts = listKey.split(":");
        boolean replies = parts[0].equals("replies");
        List<Catalog.Comment> all;
        if (replies) {
            Catalog.Comment parent = catalog.comment(parts[1], parts[2]);
            all = parent != null ? new ArrayList<>(parent.replies) : new ArrayList<>();
        } else {
            all = new ArrayList<>(catalog.comments(parts[1]));
        }
        int end = Math.min(all.size(), offset + catalog.pageSize());
        List<CommentItemImpl> items = new ArrayList<>();
        for (int i = offset; i < end; i++) {
            items.add(new CommentItemImpl(parts[1], all.get(i), replies));
        }
        String title = all.size() + (replies ? " replies" : " comments");
        return new CommentGroupImpl(title, items, end < all.size() ? listKey + "#" + end : null);
    }

    /** Likes a comment (or reply) by id. */
    public void likeComment(String commentId, boolean like) {
        Catalog.get().setCommentLiked(commentId, like);
    }

    public static void a(String commentId) {
        instance().likeComment(commentId, true);
    }

    public static CommentGroupImpl b(String key) {
        return instance().getComments(key);
    }
}
