/*
 * Shows a list of community links, one inflated row per link with the link's QR bitmap, its name
 * and a shortened form of its address. The adapter reads everything from the links list, which has
 * to be assigned before the RecyclerView asks for the item count.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class CommunityLinkAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from outside; rows are built from it by position, so swapping in a new list needs
     * an adapter refresh to show.
     */
    public List links;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_link, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new LinkViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
        CommunityLink communityLink = (CommunityLink) this.links.get(position);
        Intrinsics.checkNotNullParameter(communityLink, "link");
        ImageView imageView = linkViewHolder.qrImage;
        // The name doubles as the image's content description, so screen readers announce the link
        // name for the QR code.
        imageView.setImageBitmap(communityLink.qrCode);
        String str = communityLink.name;
        imageView.setContentDescription(str);
        linkViewHolder.nameText.setText(str);
        linkViewHolder.urlText.setText(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(communityLink.url, "https://"), "http://"), "www."), "/"));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.links.size();
    }
}
