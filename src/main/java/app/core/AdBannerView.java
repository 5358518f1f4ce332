package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * Ad card shown over the player, in one of two layouts:
 *
 * [banner=true] a single row:
 *   [ 16:9 thumbnail ] [ sponsored label / title / description ] [ QR ]
 *
 * [banner=false] the thumbnail fills the card under a gradient, the sponsored
 * label sits top-left, and the texts plus the QR run along the bottom.
 *
 * In both layouts a close button sits top-right and a countdown bar runs
 * along the bottom edge.
 */
public final class AdBannerView extends FrameLayout {

    public final boolean  banner;
    public final AdInfo   info;
    public final boolean  compact;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView qrImage;
    public final FrameLayout qrContainer;
    /** Close button (X), top-right of the card. Hidden by default. */
    public final TextView closeButton;
    public final View progressBar;
    public final ImageView thumbnail;
    public final FrameLayout thumbnailContainer;   // holds the thumbnail

    // ── video progress tracking ──────────────────────────────────────────
    public final Handler handler;
    /**
     * Names already passed to onVideoProgress. HashSet.add returns false on a repeat, so each
     * milestone fires at most once, and polling stops once all five names are here.
     */
    public final HashSet<String> reportedMilestones = new HashSet<>();

    /**
     * reportProgress returns at once while this is null, and then it posts no further poll.
     */
    public ExoPlayer player;
    public Function1 onVideoProgress;
    public Function1 onVideoError;

    /** Playback milestones reported through onVideoProgress, as fractions of the duration. */
    public static final List<Pair<String, Float>> MILESTONES = CollectionsKt.listOf(
            new Pair<>("start", 0.0f),
            new Pair<>("q1", 0.25f),
            new Pair<>("mid", 0.5f),
            new Pair<>("q3", 0.75f),
            new Pair<>("complete", 0.97f)
    );

    /**
     * size.qrDp sets the QR square and size.heightDp sets the banner thumbnail height, both in dp.
     * titleView starts empty, and subtitleView starts with info.description.
     */
    public AdBannerView(PlayerActivity activity,
                         boolean banner,
                         AdInfo info,
                         app.core.PromoSize size,
                         boolean compact) {
        super((android.content.Context) activity);
        int qrDp      = size.qrDp;
        this.banner   = banner;
        this.info     = info;
        this.compact = compact;

        // Bound to the main looper, so the polls that reportProgress posts run on the UI thread.
        this.handler  = new Handler(Looper.getMainLooper());
        this.titleView    = AdViewFactory.createTextView(activity, "", banner ? 16f : 18f, 700, 0xFFFFFFFF, 2);
        this.subtitleView = AdViewFactory.createTextView(activity, info.description, banner ? 12f : 13f, 500, 0xE6FFFFFF, 2);
        this.qrImage      = new ImageView(activity);

        this.qrContainer = new FrameLayout(activity);
        qrContainer.setBackground(AdViewFactory.createRoundedBackground(0xFFFFFFFF, toPx(8), 0, 0));
        int qrPad = (int) toPx(5);
        qrContainer.setPadding(qrPad, qrPad, qrPad, qrPad);
        qrContainer.addView(qrImage, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Stays hidden until setQr gets a non-null bitmap.
        qrContainer.setVisibility(View.GONE);

        // "✕" button — hidden until the caller shows it.
        this.closeButton = AdViewFactory.createButton(activity,
                activity.getString(R.string.ad_close_x),
                banner ? 12f : 13f);
        // Not focusable, so focus navigation skips it even while it is visible.
        closeButton.setFocusable(false);
        closeButton.setVisibility(View.GONE);

        this.progressBar = new View(activity);
        progressBar.setBackgroundColor(activity.getColor(R.color.accent_cyan));
        // The pivot is at the left edge, so the scaleX set by setRemaining shrinks the bar toward
        // that edge instead of toward its center.
        progressBar.setPivotX(0f);

        this.thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // ── background — rounded card with a thin border ──
        setFocusable(false);
        setClickable(false);
        // The same radius feeds the outline provider, so the border and the clip follow one curve.
        float br = toPx(banner ? 14 : 18);
        int surface = activity.getColor(R.color.space_surface);
        // 20% white border, at least 1px wide.
        int borderAlpha = 0x33;
        int borderW = (int) toPx(1);
        // At density 0.75, toPx(1) is 0.75, and the int cast makes it 0.
        if (borderW < 1) borderW = 1;
        setBackground(AdViewFactory.createRoundedBackground(
                surface, br, (borderAlpha << 24) | 0x00FFFFFF, borderW));
        setOutlineProvider(new app.core.RoundRectOutlineProvider(br));
        // Clips every child, including the thumbnail and the scrim, to the card's rounded corners.
        setClipToOutline(true);
        setElevation(toPx(10));

        if (banner) {
            // ── WIDE BANNER: single horizontal row ─────
            //   [ thumb (rounded 10) ] [ label + title + desc ] [ QR ]
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int rowPad = (int) toPx(8);
            row.setPadding(rowPad, rowPad, rowPad, rowPad);

            // Thumbnail 16:9, as tall as the banner minus the row's vertical padding
            int thumbH = (int) toPx(size.heightDp - 16f);
            float thumbRadius = toPx(10);
            FrameLayout thumbBox = new FrameLayout(getContext());
            thumbBox.addView(thumbnail, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Outline-clip so the thumbnail gets rounded corners.
            thumbBox.setOutlineProvider(new app.core.RoundRectOutlineProvider(thumbRadius));
            thumbBox.setClipToOutline(true);
            this.thumbnailContainer = thumbBox;
            // Multiplies before dividing to keep precision. At density 1 with heightDp 96, thumbH
            // is 80 and the width is 80*16/9 = 142 (floored).
            row.addView(thumbBox, new LinearLayout.LayoutParams(thumbH * 16 / 9, thumbH));

            // Middle content column — weight 1
            LinearLayout mid = new LinearLayout(getContext());
            mid.setOrientation(LinearLayout.VERTICAL);
            Context midCtx = mid.getContext();
            TextView labelB = AdViewFactory.createSponsoredLabel(midCtx, info, 10f);
            mid.addView(labelB, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            titleView.setPadding(0, (int) toPx(4), 0, 0);
            mid.addView(titleView);
            subtitleView.setPadding(0, (int) toPx(2), 0, 0);
            // Capped at one line here, though it was created with two, so it fits the single row.
            subtitleView.setMaxLines(1);
            mid.addView(subtitleView);

            LinearLayout.LayoutParams midLp = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            midLp.setMarginStart((int) toPx(12));
            midLp.setMarginEnd((int) toPx(8));
            row.addView(mid, midLp);

            // QR at the end of the row
            row.addView(qrContainer, new LinearLayout.LayoutParams((int) toPx(qrDp), (int) toPx(qrDp)));

            addView(row, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // ── FULL-CARD: thumbnail background + gradient overlay ──
            // Thumbnail fills the entire card
            FrameLayout fullBox = new FrameLayout(getContext());
            // Children draw in the order they are added: the thumbnail, then the scrim, then the
            // label and the bottom row on top.
            fullBox.addView(thumbnail, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            this.thumbnailContainer = fullBox;
            addView(fullBox, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // Gradient overlay — light at top, dark at bottom
            View scrim = new View(getContext());
            scrim.setBackground(new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] { 0x33000000, 0x66000000, 0xF2000000 }));
            addView(scrim, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // "▲ Sponsored" label — top-left
            Context fullCtx = getContext();
            TextView pill = AdViewFactory.createSponsoredLabel(fullCtx, info, 11f);
            FrameLayout.LayoutParams pillLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START);
            pillLp.setMargins((int) toPx(10), (int) toPx(10), 0, 0);
            addView(pill, pillLp);

            // Content row at the bottom: [texts] ... [QR card]
            LinearLayout bottomRow = new LinearLayout(getContext());
            bottomRow.setOrientation(LinearLayout.HORIZONTAL);
            // Aligns the bottoms of the text column and the QR card.
            bottomRow.setGravity(Gravity.BOTTOM);

            // Texts column (left, fills available width)
            LinearLayout textsCol = new LinearLayout(getContext());
            textsCol.setOrientation(LinearLayout.VERTICAL);
            // headline above the title when present
            if (!StringsKt.isBlank(info.headline)) {
                Context c = textsCol.getContext();
                TextView headline = AdViewFactory.createTextView(c, info.headline, 11f, 500, 0xB3FFFFFF, 1);
                headline.setPadding(0, 0, 0, (int) toPx(3));
                textsCol.addView(headline);
            }
            textsCol.addView(titleView);
            subtitleView.setPadding(0, (int) toPx(4), 0, 0);
            textsCol.addView(subtitleView);
            bottomRow.addView(textsCol, new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            // QR card (right) — white rounded square
            LinearLayout.LayoutParams qrLp = new LinearLayout.LayoutParams((int) toPx(qrDp), (int) toPx(qrDp));
            qrLp.setMarginStart((int) toPx(10));
            bottomRow.addView(qrContainer, qrLp);

            FrameLayout.LayoutParams bottomLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            bottomLp.setMargins((int) toPx(12), 0, (int) toPx(12), (int) toPx(12));
            addView(bottomRow, bottomLp);
        }

        // X close button — top-right corner
        {
            FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END);
            closeLp.setMargins(0, (int) toPx(8), (int) toPx(8), 0);
            // Added after either layout so it draws above the thumbnail and the scrim.
            addView(closeButton, closeLp);
        }

        // countdown progress — anchored at bottom, full width at start
        FrameLayout.LayoutParams progressLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) toPx(3), Gravity.BOTTOM);
        // Added last, so this 3 dp bar draws over every other child along the bottom edge.
        addView(progressBar, progressLp);
    }

    /** Convert a dp value into pixels for this view's display density. */
    public final float toPx(float dp) {
        // For example, 8 dp at density 2 is 16 px. Callers cast to int, which truncates.
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * A null bitmap hides the QR card, and a non-null one shows it.
     */
    public void setQr(Bitmap bitmap) {
        qrImage.setImageBitmap(bitmap);
        qrContainer.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
    }

    /** Fill the progress bar. remaining ∈ [0..1], 0 = gone, 1 = full width. */
    public void setRemaining(float remaining) {
        float r = kotlin.ranges.RangesKt.coerceAtMost(remaining, 1.0f);
        // With the pivot at 0, a value of 0.5 leaves the bar covering the starting half of the
        // card.
        progressBar.setScaleX(r);
    }

    // ── video progress reporting ─────────────────────────────────────────

    /** Callback for video milestone reporting: start, q1, mid, q3, complete. */
    public Function1<String, Unit> getOnVideoProgress() {
        return onVideoProgress;
    }

    public void setOnVideoProgress(Function1<? super String, Unit> listener) {
        this.onVideoProgress = listener;
    }

    public Function1<String, Unit> getOnVideoError() {
        return onVideoError;
    }

    public void setOnVideoError(Function1<? super String, Unit> listener) {
        this.onVideoError = listener;
    }

    /** Reports the milestones the player has reached and polls again until all are reported. */
    public void reportProgress() {
        ExoPlayer p = player;
        if (p == null) return;

        long durationMs = p.getDuration();
        HashSet<String> reported = reportedMilestones;
        List<Pair<String, Float>> allMilestones = MILESTONES;

        // check each milestone
        if (durationMs > 0 && p.getPlaybackState() == Player.STATE_READY) {
            // 30000 ms of 120000 gives 0.25, so one pass reports both start and q1 if neither has
            // been reported yet.
            float fraction = (float) p.getCurrentPosition() / durationMs;
            for (Pair<String, Float> milestone : allMilestones) {
                String name = milestone.component1();
                float threshold = milestone.component2();
                // The name is added before the callback runs, so the callback fires only on the
                // first add.
                if (fraction >= threshold && reported.add(name)) {
                    Function1 callback = onVideoProgress;
                    // With no listener set, the milestone is still marked as reported and will not
                    // fire for a listener set later.
                    if (callback != null) callback.invoke(name);
                }
            }
        }

        // keep polling until complete
        if (reported.size() < allMilestones.size()) {
            // Reposts every 500 ms until all five names are in the set. If the position never
            // reaches 0.97, polling goes on.
            java.lang.Runnable poll = new TaskRunnable2(this, 1);
            handler.postDelayed(poll, 500);
        }
    }

    /** True for the banner layout. */
    public boolean getBanner() { return banner; }

    /** True while the close button is visible. */
    public boolean getCloseVisible() { return closeButton.getVisibility() == View.VISIBLE; }
}
