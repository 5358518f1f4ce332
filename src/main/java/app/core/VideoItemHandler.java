/*
 * Click handler for a video in a grid row: it forwards the clicked MediaItem, together with the
 * row holder's current row, to the grid adapter's onItemClick callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoItemHandler implements Function1 {
    public final GridAdapter callback;
    public final RowViewHolder presenter;

    public VideoItemHandler(RowViewHolder rowViewHolder, GridAdapter gridAdapter) {
        this.callback = gridAdapter;
        this.presenter = rowViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        MediaItem video = (MediaItem) o;
        Intrinsics.checkNotNullParameter(video, "video");
        // currentRow is read at click time, so a holder rebound to another row reports the new
        // row.
        this.callback.onItemClick.invoke(video, this.presenter.currentRow);
        return Unit.INSTANCE;
    }
}
