package app.core;

import java.util.List;

/**
 * One stack of the comments panel: a video's comments, or the replies of one comment (its first
 * row is the opened comment, isParent). nextPage is the key of the next page; endReached means the
 * item cap was hit while more pages exist.
 */
public final class ListItem2 {
    public final long id;
    public final boolean replies;
    public final List items;
    public final String nextPage;
    public final boolean loading;
    public final boolean failed;
    public final boolean endReached;
    public final boolean disabled;

    public ListItem2(long id, boolean replies, List items, String nextPage, boolean loading, boolean failed, boolean endReached, boolean disabled) {
        this.id = id;
        this.replies = replies;
        this.items = items;
        this.nextPage = nextPage;
        this.loading = loading;
        this.failed = failed;
        this.endReached = endReached;
        this.disabled = disabled;
    }

    /**
     * Kotlin copy with defaults: a set bit in mask keeps the stack's own value. Bits 0 id, 1 replies,
     * 2 items, 3 nextPage, 4 loading, 5 failed, 6 endReached, 7 disabled; the arguments give items,
     * nextPage, loading, failed and endReached. 239 changes only loading, 251 only items.
     */
    public static ListItem2 copy(ListItem2 stack, List items, String nextPage, boolean loading, boolean failed, boolean endReached, int mask) {
        return new ListItem2(stack.id, stack.replies,
                (mask & 4) != 0 ? stack.items : items,
                (mask & 8) != 0 ? stack.nextPage : nextPage,
                (mask & 16) != 0 ? stack.loading : loading,
                (mask & 32) != 0 ? stack.failed : failed,
                (mask & 64) != 0 ? stack.endReached : endReached,
                stack.disabled);
    }

    @Override
    public final String toString() {
        return "ListItem2(id=" + id + ", replies=" + replies + ", items=" + items.size() + ", nextPage=" + nextPage
                + ", loading=" + loading + ", failed=" + failed + ", endReached=" + endReached + ", disabled=" + disabled + ")";
    }
}
