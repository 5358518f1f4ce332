/*
 * Holds the avatar image and text views of one chat row, giving the text a cached typeface and
 * clipping the avatar to its outline. clearAvatar cancels the avatar's Glide load only when
 * avatarLoaded says one was made.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import tss.t.youtube.tv.R;

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;

    public final TextView text;

    /**
     * clearAvatar relies on this flag: while it is false, no Glide clear is issued.
     */
    public boolean avatarLoaded;

    public ChatViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.chat_avatar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.avatar = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.chat_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        TextView textView = (TextView) viewFindViewById2;
        this.text = textView;
        HashMap map = FontCache.cache;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTypeface(FontCache.getTypeface(context, 500));
        this.avatar.setClipToOutline(true);
    }

    public final void clearAvatar() {
        if (this.avatarLoaded) {
            // The flag is reset before clearing, so a second call skips Glide until a new load
            // sets it again.
            this.avatarLoaded = false;
            ImageView imageView = this.avatar;
            Glide.with(imageView).clear(imageView);
        }
    }
}
