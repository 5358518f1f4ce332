/*
 * Feeds a RecyclerView with comment rows and, while a next-page string exists, one trailing footer
 * at position rows.size(). updateRows decides between fine-grained notifications and a full reset.
 * It uses fine-grained ones only when the row key matches and the old rows form an id-identical
 * prefix of the new list. View type 1 binds a CommentViewHolder with author, text, a composed meta
 * line and an optional Glide avatar; type 2 binds a FooterViewHolder labelled with the next-page
 * string. The LayoutInflater is created lazily from the first parent and reused.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class CommentsAdapter extends RecyclerView.Adapter {
    /**
     * Applied to the footer view on bind; a change to it alone reaches the footer only when that
     * view is rebound.
     */
    public boolean focusable;
    public LayoutInflater inflater;
    public final ActionHandler callbacks;
    public final ThunkFunction02 listener;
    /**
     * Non-null means a footer row exists after the comments.
     */
    public String nextPage;
    /**
     * Identifies which list the rows belong to; Long.MIN_VALUE forces the first updateRows call to
     * take the full-reset path.
     */
    public long rowKey;
    public List rows;
    public final boolean showAvatars;

    public CommentsAdapter(boolean showAvatars, ActionHandler callbacks, ThunkFunction02 listener) {
        this.showAvatars = showAvatars;
        this.callbacks = callbacks;
        this.listener = listener;
        this.rowKey = Long.MIN_VALUE;
        this.rows = EmptyList.INSTANCE;
    }

    // Returns true when the whole list was replaced, false when only appended or the footer changed.
    public final boolean updateRows(long rowKey, List rows, String nextPage, boolean focusable) {
        List prevRows = this.rows;
        String prevNextPage = this.nextPage;
        // A shrinking list or a different key can never be an append, so both skip the id
        // comparison.
        boolean sameRows = rowKey == this.rowKey && rows.size() >= prevRows.size();
        if (sameRows) {
            IntProgression range = CollectionsKt.getIndices(prevRows);
            boolean isCollection = range instanceof Collection;
            if (!isCollection || !((Collection) range).isEmpty()) {
                IntProgressionIterator intProgressionIterator = (IntProgressionIterator) range.iterator();
                while (true) {
                    if (!intProgressionIterator.hasNext()) {
                        break;
                    }
                    int nextInt = intProgressionIterator.nextInt();
                    // Ids are compared position by position over the old rows only; one mismatch
                    // means the list was reordered or replaced.
                    if (!Intrinsics.areEqual(((CommentRow) prevRows.get(nextInt)).id, ((CommentRow) rows.get(nextInt)).id)) {
                        sameRows = false;
                        break;
                    }
                }
            }
        }
        this.focusable = focusable;
        if (!sameRows) {
            this.rowKey = rowKey;
            this.rows = rows;
            this.nextPage = nextPage;
            notifyDataSetChanged();
            return true;
        }
        this.rows = rows;
        this.nextPage = nextPage;
        int growth = rows.size() - prevRows.size();
        // The footer removal is sent first, at the old footer position prevRows.size(), before new
        // rows shift positions. Example: 3 rows with footer, then 5 rows and no next page: remove
        // at 3, then insert 2 at 3.
        if (prevNextPage != null && nextPage == null) {
            notifyItemRemoved(prevRows.size());
        }
        if (growth > 0) {
            notifyItemRangeInserted(prevRows.size(), growth);
        }
        // The footer sits at rows.size() after the update: it is inserted if it just appeared, or
        // changed if its label string differs.
        if (nextPage != null) {
            if (prevNextPage == null) {
                notifyItemInserted(rows.size());
            } else if (!prevNextPage.equals(nextPage)) {
                notifyItemChanged(rows.size());
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return rows.size() + (nextPage != null ? 1 : 0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Positions past the comment rows can only be the footer.
        return position < rows.size() ? 1 : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            CommentRow commentRow = (CommentRow) rows.get(position);
            ImageView imageView = commentViewHolder.avatar;
            Intrinsics.checkNotNullParameter(commentRow, "row");
            String meta = commentRow.meta;
            commentViewHolder.author.setText(commentRow.author);
            commentViewHolder.text.setText(commentRow.text);
            Context context = commentViewHolder.itemView.getContext();
            TextView textView = commentViewHolder.meta;
            // Parent rows join the parent label and the meta text with a middle dot, skipping
            // blank parts. With meta blank, only the label is shown.
            if (commentRow.isParent) {
                String[] elements = {context.getString(R.string.comments_parent), meta};
                ArrayList arrayList = new ArrayList();
                for (Object element : (Iterable) ArraysKt.asList(elements)) {
                    String it = (String) element;
                    Intrinsics.checkNotNull(it);
                    if (!StringsKt.isBlank(it)) {
                        arrayList.add(element);
                    }
                }
                meta = CollectionsKt.joinToString(arrayList, "  \u00b7  ", "", "", -1, "...", null);
            } else if (commentRow.repliesKey != null) {
                meta = StringConcat.concat(meta, "  \u00b7  ", context.getString(R.string.comments_open_replies));
            }
            textView.setText(meta);
            CharSequence text = textView.getText();
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty meta line takes no space.
            textView.setVisibility((text == null || StringsKt.isBlank(text)) ? 8 : 0);
            if (commentViewHolder.adapter.showAvatars) {
                String str = commentRow.avatarUrl;
                // A blank URL cancels any Glide request and empties the image, so a reused holder
                // does not keep a previous row's avatar.
                if (str == null || StringsKt.isBlank(str)) {
                    Glide.with(imageView).clear(imageView);
                    imageView.setImageDrawable(null);
                    return;
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(str).override(64, 64)).circleCrop()).into(imageView);
                    return;
                }
            }
            return;
        }
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String page = this.nextPage;
            // A null next page shows as an empty label instead of failing.
            String label = page != null ? page : "";
            boolean canFocus = this.focusable;
            footerViewHolder.titleView.setText(label);
            footerViewHolder.itemView.setFocusable(canFocus);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        if (inflater == null) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            inflater = ViewModelFactories.layoutInflater(context);
            this.inflater = inflater;
        }
        if (viewType == 1) {
            View inflate = inflater.inflate(R.layout.item_comment, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new CommentViewHolder(this, inflate);
        }
        // The footer holder is built from the same item_comment layout as comment rows.
        View footerView = inflater.inflate(R.layout.item_comment, parent, false);
        Intrinsics.checkNotNullExpressionValue(footerView, "inflate(...)");
        return new FooterViewHolder(this, footerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Cancels pending avatar loads so a finished request cannot land in a view that has been
        // rebound to another row.
        if ((holder instanceof CommentViewHolder) && this.showAvatars) {
            ImageView imageView = ((CommentViewHolder) holder).avatar;
            Glide.with(imageView).clear(imageView);
        }
    }
}
