/*
 * Binds one sponsored card in a list: bind takes a list entry and, for ad entries only, loads the
 * ad's picture into the thumbnail, fills the label, title and meta lines, and shows the play badge
 * for video ads. The constructor looks up the child views once, sets their typefaces and installs
 * click and focus listeners that share the host. bind also re-posts a delayed runnable on each
 * bind, and refreshFocus cancels that runnable and any pending image load before handing on to the
 * base class.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class AdCardViewHolder extends ThumbnailViewHolder {
    public final TextView adLabel;
    /**
     * Pixel sizes read from dimension resources once, so every image load is decoded to the card's
     * thumbnail size instead of the file's full size.
     */
    public final int cardWidth;
    /**
     * Ad shown by the previous bind, or null before the first bind; bind compares its id with the
     * new ad to tell a rebind of the same ad from a new one.
     */
    public AdInfo currentItem;
    public final int thumbHeight;
    public final ActionHolder host;
    public final View playButton;
    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView metaView;
    public final DispatchRunnable3 hideRunnable;
    /**
     * Reset to null by bind whenever the bound ad's id differs from the previous one.
     */
    public String lastImageKey;

    /**
     * findViewById results are checked for null at once, so a layout without any of the five ids
     * fails here rather than on a later bind.
     */
    public AdCardViewHolder(ActionHolder host, View view) {
        super(view);
        this.host = host;
        View thumbnailView = view.findViewById(R.id.video_thumbnail);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        View playView = view.findViewById(R.id.ad_play);
        Intrinsics.checkNotNullExpressionValue(playView, "findViewById(...)");
        this.playButton = playView;
        View labelView = view.findViewById(R.id.ad_label);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
        this.adLabel = (TextView) labelView;
        View titleText = view.findViewById(R.id.video_title);
        Intrinsics.checkNotNullExpressionValue(titleText, "findViewById(...)");
        this.titleView = (TextView) titleText;
        View metaText = view.findViewById(R.id.video_meta);
        Intrinsics.checkNotNullExpressionValue(metaText, "findViewById(...)");
        this.metaView = (TextView) metaText;
        this.cardWidth = view.getResources().getDimensionPixelSize(R.dimen.card_width);
        this.thumbHeight = view.getResources().getDimensionPixelSize(R.dimen.card_thumb_height);
        // Built once and reused, so bind and refreshFocus can remove the pending instance by
        // identity.
        this.hideRunnable = new DispatchRunnable3(2, this, view, host);
        Context context = view.getContext();
        HashMap typefaces = FontCache.typefaces;
        Intrinsics.checkNotNull(context);
        // Title and label use weight 600 and the meta line weight 500, each looked up from the
        // shared font cache.
        this.titleView.setTypeface(FontCache.typeface(context, 600));
        this.metaView.setTypeface(FontCache.typeface(context, 500));
        this.adLabel.setTypeface(FontCache.typeface(context, 600));
        view.setOnClickListener(new ClickListener(this, host, 1));
        view.setOnFocusChangeListener(new DelegatingFocusListener(this));
    }

    /**
     * Fills the card from an AdEntry and does nothing for any other entry type, leaving the views
     * showing whatever was bound before.
     */
    @Override
    public final void bind(ListItem item) {
        RequestManager requestManager = this.host.requestManager;
        Intrinsics.checkNotNullParameter(item, "entry");
        AdEntry adEntry = item instanceof AdEntry ? (AdEntry) item : null;
        if (adEntry == null) {
            return;
        }
        AdInfo info = adEntry.info;
        AdInfo adInfo = this.currentItem;
        // Covers the first bind too: a null current item yields a null id, which differs from any
        // non-null ad id.
        if (!Intrinsics.areEqual(adInfo != null ? adInfo.id : null, info.id)) {
            this.lastImageKey = null;
        }
        this.currentItem = info;
        AdTracker adTracker = AdTracker.INSTANCE;
        // Picks the first asset that exists in the order image, poster, hero; for an ad with only
        // a hero file the first two lookups return null and the hero is used.
        File imageFile = AdRepository.findAsset(info, "image");
        if (imageFile == null) {
            imageFile = AdRepository.findAsset(info, "poster");
            if (imageFile == null) {
                imageFile = AdRepository.findAsset(info, "hero");
            }
        }
        if (imageFile != null) {
            ((RequestBuilder) ((RequestBuilder) requestManager.load(imageFile).override(this.cardWidth, this.thumbHeight)).centerCrop()).into(this.thumbnail);
        } else {
            // With no asset, clearing cancels any load still in flight for a recycled view and
            // removes the old picture, so a previous ad's image is not left behind.
            requestManager.clear(this.thumbnail);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the badge takes no space on non-video cards.
        this.playButton.setVisibility(Intrinsics.areEqual(info.type, "video") ? 0 : 8);
        Context context = this.itemView.getContext();
        String string = context.getString(R.string.ad_sponsored);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // A blank label falls back to the localized sponsored text, so the label is never empty.
        String str = info.label;
        if (StringsKt.isBlank(str)) {
            str = string;
        }
        this.adLabel.setText(str);
        this.titleView.setText(info.title);
        // Keeps only the non-blank parts: subtitle "News" gives "News • Sponsored", a blank
        // subtitle gives just the sponsored text.
        ArrayList parts = new ArrayList();
        for (Object part : ArraysKt.asList(new String[]{info.subtitle, string})) {
            if (!StringsKt.isBlank((String) part)) {
                parts.add(part);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended here.
        this.metaView.setText(CollectionsKt.joinToString(parts, " \u2022 ", "", "", -1, "...", null));
        View view = this.itemView;
        // Posting only while attached avoids queuing work on a detached view; removing first keeps
        // at most one pending instance, so a quick rebind restarts the one-second delay instead of
        // stacking runs.
        if (view.isAttachedToWindow()) {
            DispatchRunnable3 dispatchRunnable3 = this.hideRunnable;
            view.removeCallbacks(dispatchRunnable3);
            view.postDelayed(dispatchRunnable3, 1000L);
        }
    }

    /**
     * Cancels the thumbnail load and the pending delayed runnable before the base class runs, so
     * neither touches the view after this point.
     */
    @Override
    public void refreshFocus() {
        this.host.requestManager.clear(this.thumbnail);
        this.itemView.removeCallbacks(this.hideRunnable);
        super.refreshFocus();
    }
}
