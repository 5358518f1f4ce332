package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.jvm.functions.Function1;
import tss.t.youtube.tv.R;

/**
 * A plain list of video cards (the player's related videos, the search results); a click hands
 * the MediaItem to [clickHandler].
 */
public final class VideoAdapter extends ListAdapter<MediaItem, VideoViewHolder> {
    /** (MediaItem) */
    public final Function1 clickHandler;

    public VideoAdapter(Function1 clickHandler) {
        super(new DiffUtil.ItemCallback<MediaItem>() {
            @Override
            public boolean areItemsTheSame(MediaItem a, MediaItem b) {
                return TextUtils.equals(a.getVideoId(), b.getVideoId());
            }

            @Override
            public boolean areContentsTheSame(MediaItem a, MediaItem b) {
                return a.equals(b);
            }
        });
        this.clickHandler = clickHandler;
    }

    @Override
    public MediaItem getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card, parent, false);
        return new VideoViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        MediaItem item = getItem(position);
        holder.title.setText(item.getTitle());
        holder.meta.setText(ActionHolder.CardHolder.metaLine(item));
        String badge = item.getBadgeText();
        holder.duration.setText(badge);
        holder.duration.setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
        holder.shortsBadge.setVisibility(item.isShorts() ? View.VISIBLE : View.GONE);
        String image = item.getCardImageUrl();
        if (TextUtils.isEmpty(image)) {
            Glide.with(holder.thumbnail).clear(holder.thumbnail);
        } else {
            Glide.with(holder.thumbnail).load(image).centerCrop().into(holder.thumbnail);
        }
    }
}
