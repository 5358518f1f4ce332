/*
 * Holds the views of one video list item, looked up once when the holder is created so that later
 * binding reuses them. It also sets fonts for the title and meta text, clips the thumbnail
 * container, and routes item clicks through an ItemClickListener built from this holder and the
 * adapter.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import tss.t.youtube.tv.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView duration;
    public final TextView shortsBadge;
    public final TextView title;
    public final TextView meta;

    public VideoViewHolder(final VideoAdapter adapter, View itemView) {
        super(itemView);
        View thumbnailView = itemView.findViewById(R.id.video_thumbnail);
        // Each lookup is null-checked, so a layout missing any of these ids fails here in the
        // constructor rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        View durationView = itemView.findViewById(R.id.video_duration);
        Intrinsics.checkNotNullExpressionValue(durationView, "findViewById(...)");
        this.duration = (TextView) durationView;
        View badgeView = itemView.findViewById(R.id.shorts_badge);
        Intrinsics.checkNotNullExpressionValue(badgeView, "findViewById(...)");
        this.shortsBadge = (TextView) badgeView;
        View titleView = itemView.findViewById(R.id.video_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View metaView = itemView.findViewById(R.id.video_meta);
        Intrinsics.checkNotNullExpressionValue(metaView, "findViewById(...)");
        this.meta = (TextView) metaView;
        Context context = itemView.getContext();
        HashMap fonts = FontCache.cache;
        Intrinsics.checkNotNull(context);
        // FontCache supplies the typefaces, with 600 passed for the title and 500 for the meta
        // line.
        this.title.setTypeface(FontCache.typefaceFor(context, 600));
        this.meta.setTypeface(FontCache.typefaceFor(context, 500));
        // Clipping to the outline keeps the thumbnail inside the container's outline shape instead
        // of drawing past its edges.
        itemView.findViewById(R.id.thumb_container).setClipToOutline(true);
        // One listener per holder, set on the whole item, so a click anywhere on the row goes
        // through it.
        itemView.setOnClickListener(new ItemClickListener(this, adapter));
    }
}
