/*
 * Stand-in for the video-service client library's CommentGroupImpl (com.dortevo.youtubeapi): one
 * page of a video's comments (or of a comment's replies) and the key of the next page.
 * The one-letter statics are the library's lambda bridges that the app's kind-switch classes call.
 */
package com.dortevo.youtubeapi.comments.impl;

import java.util.List;

public final class CommentGroupImpl {
    private final String title;
    private final List<CommentItemImpl> comments;
    private final String nextCommentsKey;

    public CommentGroupImpl(String title, List<CommentItemImpl> comments, String nextCommentsKey) {
        this.title = title;
        this.comments = comments;
        this.nextCommentsKey = nextCommentsKey;
    }

    /** "12 comments", "3 replies". */
    public String getTitle() {
        return title;
    }

    public List<CommentItemImpl> getComments() {
        return comments;
    }

    /** Key of the next page, or null on the last page. */
    public String getNextCommentsKey() {
        return nextCommentsKey;
    }

    public static Object a(CommentGroupImpl g) {
        return g.comments;
    }

    public static Object b(CommentGroupImpl g) {
        return g.nextCommentsKey;
    }

    public static Object c(CommentGroupImpl g) {
        return g.title;
    }

    public static Object d(CommentGroupImpl g) {
        return g.comments.size();
    }
}
