package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;
    public final VideoAdapter adapter;

    public ItemClickListener(VideoViewHolder holder, VideoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: the holder is unbound or its position is pending, so the
        // click is dropped.
        if (bindingAdapterPosition != -1) {
            VideoAdapter adapter = this.adapter;
            kotlin.jvm.functions.Function1 clickHandler = adapter.clickHandler;
            // The position is read at click time rather than bind time, so it reflects later
            // changes to the list.
            MediaItem item = (MediaItem) adapter.getItem(bindingAdapterPosition);
            Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
            clickHandler.invoke(item);
        }
    }
}
