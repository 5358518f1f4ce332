/*
 * DiffUtil callback for String lists. Identity and content are both plain string equality, so an
 * edited string counts as one item removed and another inserted rather than as a changed item.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override  // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }

    @Override  // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }
}
