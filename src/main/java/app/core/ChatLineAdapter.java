/*
 * RecyclerView adapter that shows chat comment lines from the lines list, each with its text and
 * an optional round avatar loaded through Glide. ChatViewHolder's avatarLoaded flag records that a
 * Glide load was started. A line without an avatar clears the image only when that flag is set,
 * while recycling always clears it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import tss.t.youtube.tv.R;

public final class ChatLineAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List lines;

    @Override
    public final int getItemCount() {
        // lines must be assigned before the RecyclerView asks for a count; a null list throws
        // here.
        return lines.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder vh = (ChatViewHolder) holder;
        CommentLine line = (CommentLine) lines.get(position);
        ImageView avatar = vh.avatar;
        Intrinsics.checkNotNullParameter(line, "line");
        vh.text.setText(line.text);
        String avatarUrl = line.avatarUrl;
        // A null avatar URL hides the ImageView (8 is View.GONE) and clears any image left from an
        // earlier binding of this holder.
        if (avatarUrl == null) {
            if (vh.avatarLoaded) {
                vh.clearAvatar();
            }
            avatar.setVisibility(8);
            return;
        }
        // The flag is set before the load, so a later rebind or recycle knows to clear the image.
        // 0 is View.VISIBLE, and the image is requested at 44 by 44 pixels and cropped to a
        // circle.
        vh.avatarLoaded = true;
        avatar.setVisibility(0);
        ((RequestBuilder) ((RequestBuilder) Glide.with(avatar).load(avatarUrl).override(44, 44)).circleCrop()).into(avatar);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for later view
        // holders.
        LayoutInflater inflater = this.inflater;
        if (inflater == null) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            inflater = ViewModelFactories.getLayoutInflater(context);
            this.inflater = inflater;
        }
        View inflate = inflater.inflate(R.layout.item_chat_line, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ChatViewHolder(inflate);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ChatViewHolder vh = (ChatViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        // Clearing on recycle keeps a pending or loaded avatar from appearing on the row that
        // reuses this holder.
        vh.clearAvatar();
    }
}
