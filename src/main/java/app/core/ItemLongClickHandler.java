package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Passes a long-pressed video on with the holder's current row, like VideoItemHandler for clicks. */
public final class ItemLongClickHandler implements Function1 {
    public final RowViewHolder presenter;
    public final GridAdapter callback;

    public ItemLongClickHandler(RowViewHolder rowViewHolder, GridAdapter gridAdapter) {
        this.presenter = rowViewHolder;
        this.callback = gridAdapter;
    }

    @Override
    public Object invoke(Object o) {
        MediaItem video = (MediaItem) o;
        Intrinsics.checkNotNullParameter(video, "video");
        if (callback.onItemLongClick != null) {
            callback.onItemLongClick.invoke(video, presenter.currentRow);
        }
        return Unit.INSTANCE;
    }
}
