/*
 * Holds the four views of one comment row for CommentsAdapter and styles them once, when the
 * holder is created. It looks up the avatar, author, text and meta views, applies typefaces from
 * FontCache and clips the avatar to its outline. It hides the avatar when the adapter turns
 * avatars off, and sends clicks on the whole row to a listener that gets both this holder and the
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

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView author;
    public final TextView text;
    public final TextView meta;
    public final CommentsAdapter adapter;

    public CommentViewHolder(CommentsAdapter commentsAdapter, View view) {
        super(view);
        this.adapter = commentsAdapter;
        View avatarView = view.findViewById(R.id.comment_avatar);
        // Each lookup fails with a NullPointerException naming findViewById if the layout lacks
        // that id.
        Intrinsics.checkNotNullExpressionValue(avatarView, "findViewById(...)");
        this.avatar = (ImageView) avatarView;
        View authorView = view.findViewById(R.id.comment_author);
        Intrinsics.checkNotNullExpressionValue(authorView, "findViewById(...)");
        this.author = (TextView) authorView;
        View textView = view.findViewById(R.id.comment_text);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.text = (TextView) textView;
        View metaView = view.findViewById(R.id.comment_meta);
        Intrinsics.checkNotNullExpressionValue(metaView, "findViewById(...)");
        this.meta = (TextView) metaView;
        Context context = view.getContext();
        HashMap map = FontCache.cache;
        Intrinsics.checkNotNull(context);
        // The author line gets a different FontCache argument from the text and meta lines.
        this.author.setTypeface(FontCache.typeface(context, 600));
        this.text.setTypeface(FontCache.typeface(context, 500));
        this.meta.setTypeface(FontCache.typeface(context, 500));
        this.avatar.setClipToOutline(true);
        // Setting GONE means the hidden avatar also takes no layout space; the adapter flag is
        // read only here, at construction.
        if (!commentsAdapter.showAvatars) {
            this.avatar.setVisibility(8);
        }
        view.setOnClickListener(new ItemClickListener2(this, commentsAdapter));
    }
}
