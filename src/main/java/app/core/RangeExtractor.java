package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.ViewHolderTask;

import kotlin.ranges.IntRange;

public final class RangeExtractor extends ViewHolderTask {
    public final Object source;
    public final Object extra;

    public RangeExtractor(Object source, Object extra) {
        this.source = source;
        this.extra = extra;
    }

    // As the task of RowViewHolder.applyRow: once the new last slot is selected, the row is
    // submitted.
    @Override
    public void execute(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ((RowViewHolder) source).submitRow((DataRow) extra);
    }

    // Returns the cleaned text of the range, or null when nothing is left.
    public String substringTrimmed(IntRange range) {
        Intrinsics.checkNotNullParameter(range, "range");
        String cleaned = kotlin.text.StringsKt.trim((CharSequence) ((String) source).substring(range.getFirst(), range.getLast() + 1)).toString();
        if (cleaned.length() > 0) {
            return cleaned;
        }
        return null;
    }
}
