/*
 * Presents an ad as a full-screen translucent dialog over the activity. The constructor builds a
 * centered card with two parts. One is a 16:9 media frame holding the image, an optional video
 * surface, a sponsored label, the skip button and an optional progress strip. The other is a text
 * column with subtitle, title, description, scan hint and an optional QR image. Closing stays
 * locked until enableClose runs: the dialog is not cancelable, the skip button is not focusable
 * and dispatchKeyEvent swallows non-volume keys. Timing rests on startUptime, read through
 * elapsedMillis by countdownLabel, and trackQuartiles reports video progress once per point.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

/**
 * As a LifecycleEventObserver, the dialog gets onStateChanged calls only while it is registered on
 * a lifecycle.
 */
public final class AdOverlayDialog extends Dialog implements LifecycleEventObserver {
    public final ComponentActivity activity;
    public final AdInfo ad;
    public final String adTag;
    public final AppOpenOptions adConfig;
    /**
     * Starts as "back"; onStateChanged replaces it with "auto" before dismissing, so a stop of the
     * host is recorded differently from the default.
     */
    public String closeReason;
    /**
     * False until enableClose runs; dispatchKeyEvent reads it to decide which keys pass, and
     * enableClose checks it so its body runs at most once.
     */
    public boolean closeEnabled;
    public final boolean compact;
    public boolean resumed;
    public boolean videoEnded;
    public ExoPlayer player;
    public final AdKeyListener keyListener;
    public final boolean hasTracking;
    /**
     * skipAfterSec in milliseconds; countdownLabel counts down from this value.
     */
    public final long skipDelayMillis;
    /**
     * autoCloseSec in milliseconds; when it is 0 or less no progress strip is built and
     * progressBar stays null.
     */
    public final long progressMillis;
    public final File qrFile;
    public final String trackingUrl;
    /**
     * QR image beside the text; null for QR-type ads and whenever there is neither a QR asset nor
     * a tracking URL.
     */
    public final ImageView iconView;
    public final ImageView imageView;
    /**
     * Video surface stacked over imageView; null when no imageFile was passed in.
     */
    public final TextureView videoView;
    public final File imageFile;
    public final TextView skipButton;
    public final View progressBar;
    /**
     * Null when neither a QR asset nor a tracking URL exists.
     */
    public final TextView scanHintView;
    public final Handler mainHandler;
    public final ValueFactory listener;
    /**
     * Random UUID fixed for this dialog and sent with every progress event.
     */
    public final String requestId;
    /**
     * Zero means timing has not started, and elapsedMillis then reports 0.
     */
    public long startUptime;
    public long lastTrackedMillis;
    /**
     * Quartile names already reported; because HashSet.add returns false for a name already
     * present, no point fires twice.
     */
    public final HashSet<String> firedQuartiles;
    public final ArrayList eventLog;
    /**
     * Key codes that dispatchKeyEvent still passes on while closing is locked.
     */
    public static final Set VOLUME_KEYS = ArraysKt.toSet(new Integer[]{Integer.valueOf(KeyEvent.KEYCODE_VOLUME_UP), Integer.valueOf(KeyEvent.KEYCODE_VOLUME_DOWN), 164});
    /**
     * Progress thresholds as fractions of duration, in ascending order. "complete" triggers at
     * 0.98, so any position at 98% of the duration or beyond counts as complete.
     */
    public static final List QUARTILE_POINTS = ArraysKt.asList(new Pair[]{new kotlin.Pair("start", Float.valueOf(0.0f)), new kotlin.Pair("q1", Float.valueOf(0.25f)), new kotlin.Pair("mid", Float.valueOf(0.5f)), new kotlin.Pair("q3", Float.valueOf(0.75f)), new kotlin.Pair("complete", Float.valueOf(0.98f))});

    /**
     * The bitmap is shown at once in imageView, a non-null imageFile adds a video surface, and
     * compact drops the card's elevation. Every dp size is converted to pixels against this
     * activity.
     */
    public AdOverlayDialog(FragmentActivity fragmentActivity, AdInfo ad, Bitmap bitmap, File imageFile, AppOpenOptions appOpenOptions, boolean compact, ValueFactory valueFactory) {
        super(fragmentActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.activity = fragmentActivity;
        this.ad = ad;
        this.imageFile = imageFile;
        this.adConfig = appOpenOptions;
        this.compact = compact;
        this.listener = valueFactory;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.adTag = CodeGeneratorKt.generateCode();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.requestId = uuid;
        AdTracker tracker = AdTracker.INSTANCE;
        String file = AdTracker.trackingUrl(ad, this.adTag);
        this.trackingUrl = file;
        // The asset lookup runs only when the ad lists a "qr" asset; otherwise qrFile is null.
        File adAssetFile = ad.assets.get("qr") != null ? AdRepository.findAsset(ad, "qr") : null;
        this.qrFile = adAssetFile;
        // Either source is enough: with no QR asset but a tracking URL, showQr is still true.
        boolean showQr = adAssetFile != null || file != null;
        this.hasTracking = showQr;
        boolean qrAd = AppUtils2.isQrAd(ad);
        long skipAfterSec = appOpenOptions.skipAfterSec;
        long time = 1000;
        // Seconds to milliseconds, e.g. skipAfterSec 5 gives 5000.
        this.skipDelayMillis = skipAfterSec * time;
        long autoCloseMillis = appOpenOptions.autoCloseSec * time;
        this.progressMillis = autoCloseMillis;
        this.closeReason = "back";
        this.lastTrackedMillis = -1L;
        this.firedQuartiles = new HashSet<>();
        this.eventLog = new ArrayList();
        this.keyListener = new AdKeyListener(this);
        Preset presetResolveSize = appOpenOptions.resolveSize();
        // The width is capped at the screen width minus 136dp. The media width is the smaller of
        // the preset width and that cap, and its height is 9/16 of it; e.g. 640 px wide gives
        // 640*9/16 = 360 px high.
        int maxWidth = fragmentActivity.getResources().getDisplayMetrics().widthPixels - AdViewFactory.dpToPx(136.0f, fragmentActivity);
        int preferredWidth = AdViewFactory.dpToPx(presetResolveSize.widthDp, fragmentActivity);
        int mediaWidth = Math.min(preferredWidth, maxWidth);
        int aspectRatio = mediaWidth * 9 / 16;
        int padding = AdViewFactory.dpToPx(20.0f, fragmentActivity);
        float cornerRadius = (float) AdViewFactory.dpToPx(20.0f, fragmentActivity);
        FrameLayout frameLayout = new FrameLayout(fragmentActivity);
        frameLayout.setBackgroundColor(-1291845632);
        LinearLayout root = new LinearLayout(fragmentActivity);
        root.setOrientation(1);
        root.setPadding(padding, padding, padding, padding);
        int surfaceColor = fragmentActivity.getColor(R.color.space_surface);
        int strokeWidth = AdViewFactory.dpToPx(1.0f, fragmentActivity);
        // The stroke is clamped to at least 1 px, so a border still shows if the dp conversion
        // yields 0.
        root.setBackground(AdViewFactory.createRoundedBackground(surfaceColor, cornerRadius, 872415231, strokeWidth < 1 ? 1 : strokeWidth));
        // Only the non-compact card gets an elevation.
        if (!compact) {
            root.setElevation((float) AdViewFactory.dpToPx(16.0f, fragmentActivity));
        }
        int clipRadius = AdViewFactory.dpToPx(12.0f, fragmentActivity);
        final FrameLayout frameLayout2 = new FrameLayout(fragmentActivity);
        frameLayout2.setBackgroundColor(-16777216);
        // Clipping to the outline rounds the corners of everything inside the media frame, the
        // video surface included.
        frameLayout2.setOutlineProvider(new ClipRoundRectProvider((float) clipRadius));
        frameLayout2.setClipToOutline(true);
        ImageView imageView = new ImageView(fragmentActivity);
        // QR-type ads fit the whole image with inner padding instead of cropping it to fill the
        // frame.
        if (qrAd) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int imagePadding = AdViewFactory.dpToPx(14.0f, fragmentActivity);
            imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageBitmap(bitmap);
        this.imageView = imageView;
        if (qrAd) {
            frameLayout2.setBackgroundColor(-1);
        }
        frameLayout2.addView((View) this.imageView, new FrameLayout.LayoutParams(-1, -1));
        final TextureView textureView;
        // The video surface is added after the image, so it is drawn above it.
        if (imageFile != null) {
            textureView = new TextureView(fragmentActivity);
            frameLayout2.addView((View) textureView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            textureView = null;
        }
        this.videoView = textureView;
        int margin = AdViewFactory.dpToPx(12.0f, fragmentActivity);
        TextView label = AdViewFactory.createSponsoredLabel(fragmentActivity, ad, 12.0f);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
        labelParams.setMargins(margin, margin, 0, 0);
        frameLayout2.addView(label, labelParams);
        // The button starts with the countdown text and is not focusable, so D-pad focus cannot
        // land on it before enableClose.
        TextView skipButton = AdViewFactory.createButton(fragmentActivity, countdownLabel(), 14.0f);
        skipButton.setFocusable(false);
        skipButton.setOnClickListener(new ActionClickListener(this, 0));
        this.skipButton = skipButton;
        // For QR-type ads the button gets a state-list background. The first matching state wins,
        // so the focused drawable has to be added before the empty fallback state.
        if (qrAd) {
            float buttonRadius = (float) AdViewFactory.dpToPx(18.0f, fragmentActivity);
            StateListDrawable buttonBackground = new StateListDrawable();
            buttonBackground.addState(new int[]{android.R.attr.state_focused}, AdViewFactory.createRoundedBackground(-16447729, buttonRadius, 0, 0));
            buttonBackground.addState(new int[0], AdViewFactory.createRoundedBackground(-1728053248, buttonRadius, 0, 0));
            this.skipButton.setBackground(buttonBackground);
            this.skipButton.setTextColor(-1);
        }
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(-2, -2, 8388661);
        skipParams.setMargins(0, margin, margin, 0);
        frameLayout2.addView(this.skipButton, skipParams);
        View view;
        // The progress strip exists only with an auto-close time. pivotX 0 anchors any horizontal
        // scaling at its left edge.
        if (autoCloseMillis > 0L) {
            view = new View(fragmentActivity);
            view.setBackgroundColor(fragmentActivity.getColor(R.color.accent_cyan));
            view.setPivotX(0.0f);
            frameLayout2.addView(view, new FrameLayout.LayoutParams(-1, AdViewFactory.dpToPx(3.0f, fragmentActivity), 80));
        } else {
            view = null;
        }
        this.progressBar = view;
        LinearLayout linearLayout = new LinearLayout(fragmentActivity);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        LinearLayout linearLayout2 = new LinearLayout(fragmentActivity);
        linearLayout2.setOrientation(1);
        // Subtitle and description are added only when not blank, while the title is always added.
        if (!StringsKt.isBlank(ad.subtitle)) {
            TextView textView2 = AdViewFactory.createTextView(fragmentActivity, ad.subtitle, 13.0f, 500, -1275068417, 1);
            textView2.setPadding(0, 0, 0, AdViewFactory.dpToPx(4.0f, fragmentActivity));
            linearLayout2.addView(textView2);
        }
        TextView titleView = AdViewFactory.createTextView(fragmentActivity, ad.title, 20.0f, 700, -1, 2);
        titleView.setLineSpacing(0.0f, 1.1f);
        linearLayout2.addView(titleView);
        if (!StringsKt.isBlank(ad.description)) {
            TextView descriptionView = AdViewFactory.createTextView(fragmentActivity, ad.description, 14.0f, 500, -419430401, 3);
            descriptionView.setPadding(0, AdViewFactory.dpToPx(6.0f, fragmentActivity), 0, 0);
            descriptionView.setLineSpacing(0.0f, 1.1f);
            linearLayout2.addView(descriptionView);
        }
        TextView scanHintText;
        if (showQr) {
            String str;
            AdBankRecord adBankRecord = ad.qrRecord;
            // Falls back to the ad_scan_hint string when there is no record, the hint is null, or
            // StringsKt.isBlank(hint) is true.
            if (adBankRecord == null || (str = adBankRecord.scanHint) == null) {
                str = fragmentActivity.getString(R.string.ad_scan_hint);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            } else {
                str = !StringsKt.isBlank(str) ? str : null;
                if (str == null) {
                    str = fragmentActivity.getString(R.string.ad_scan_hint);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
            }
            scanHintText = AdViewFactory.createTextView(fragmentActivity, str, 11.0f, 500, -1711276033, 1);
            scanHintText.setPadding(0, AdViewFactory.dpToPx(6.0f, fragmentActivity), 0, 0);
            linearLayout2.addView(scanHintText);
        } else {
            scanHintText = null;
        }
        this.scanHintView = scanHintText;
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(0, -2, 1.0f));
        int qrSize = AdViewFactory.dpToPx(presetResolveSize.qrDp, fragmentActivity);
        ImageView qrView;
        // A separate QR view is built only when showQr holds and the ad is not QR-type.
        if (showQr && !qrAd) {
            qrView = new ImageView(fragmentActivity);
            qrView.setBackground(AdViewFactory.createRoundedBackground(-1, AdViewFactory.dpToPx(8.0f, fragmentActivity), 0, 0));
            int qrPadding = AdViewFactory.dpToPx(6.0f, fragmentActivity);
            qrView.setPadding(qrPadding, qrPadding, qrPadding, qrPadding);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(qrSize, qrSize);
            layoutParams.setMarginStart(AdViewFactory.dpToPx(16.0f, fragmentActivity));
            linearLayout.addView(qrView, layoutParams);
        } else {
            qrView = null;
        }
        this.iconView = qrView;
        int spacing = AdViewFactory.dpToPx(16.0f, fragmentActivity);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(mediaWidth, aspectRatio);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);

        // textOnTop sets the order, and the 16dp gap always goes on the side of the text block
        // that faces the media frame.
        if (appOpenOptions.textOnTop) {
            layoutParams3.bottomMargin = spacing;
            root.addView(linearLayout, layoutParams3);
            root.addView(frameLayout2, layoutParams2);
        } else {
            root.addView(frameLayout2, layoutParams2);
            layoutParams3.topMargin = spacing;
            root.addView(linearLayout, layoutParams3);
        }
        // The card width is the media width plus padding on both sides, so the media frame fills
        // the card's content width.
        frameLayout.addView(root, new FrameLayout.LayoutParams(padding * 2 + mediaWidth, -2, 17));
        setContentView(frameLayout);
        // Not cancelable until enableClose, so the back key cannot dismiss the ad early.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.addFlags(128);
        }
        // The show listener also receives the card and the QR size in pixels.
        setOnShowListener(new AdShowListener(this, root, qrSize));
        setOnDismissListener(new AdDismissListener2(this));
    }

    /**
     * Rounds the remaining time up to whole seconds and never shows less than 1. For example,
     * skipDelayMillis 5000 with 1200 ms elapsed leaves 3800, and (3800+999)/1000 = 4. Once time
     * runs out, the negative remainder is clamped to 1. Before startUptime is set, the full delay
     * is shown.
     */
    public final String countdownLabel() {
        long remainingMillis = this.skipDelayMillis - elapsedMillis();
        long remainingSec = (remainingMillis + 999) / 1000;
        if (remainingSec < 1L) {
            remainingSec = 1L;
        }
        String result = getContext().getString(R.string.ad_close_in, Integer.valueOf((int) remainingSec));
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        return result;
    }

    /**
     * Unlocks closing, swaps the countdown for the close text, makes the button focusable and
     * moves focus to it, and lets back cancel the dialog.
     */
    public final void enableClose() {
        if (this.closeEnabled) {
            return;
        }
        this.closeEnabled = true;
        String string2 = getContext().getString(R.string.ad_close_x);
        TextView skipButton = this.skipButton;
        skipButton.setText(string2);
        skipButton.setFocusable(true);
        skipButton.requestFocus();
        setCancelable(true);
    }

    /**
     * Base parameters sent with every progress event; trackQuartiles adds the quartile name to
     * them.
     */
    public final Map eventParams() {
        return MapsKt.mapOf(new kotlin.Pair("ad_position", "center"), new kotlin.Pair("ad_size", adConfig.size));
    }

    /**
     * finished true forces progress to 1.0, so every unfired point reports at once. Otherwise
     * progress is position over duration, read only when a player exists, its duration is positive
     * and its playback state is 3. For example, 30000 of 100000 ms gives 0.3, which fires "start"
     * and "q1".
     */
    public final void trackQuartiles(boolean finished) {
        HashSet<String> fired = this.firedQuartiles;
        List points = QUARTILE_POINTS;
        // Does nothing once every point has fired.
        if (fired.size() != points.size()) {
            float progress;
            if (finished) {
                progress = 1.0F;
            } else {
                Player exoPlayer = this.player;
                if (exoPlayer == null) {
                    return;
                }
                long duration = exoPlayer.getDuration();
                if (duration <= 0L || exoPlayer.getPlaybackState() != 3) {
                    return;
                }
                progress = (float) exoPlayer.getCurrentPosition() / duration;
            }
            for (Pair pair : (List<Pair>) points) {
                String quartile = (String) pair.component1();
                float threshold = ((Number) pair.component2()).floatValue();
                // The threshold check comes first, so add only records points that were actually
                // reached.
                if (progress >= threshold && fired.add(quartile)) {
                    AdTracker tracker = AdTracker.INSTANCE;
                    AdTracker.track("ad_video_progress", this.ad.id, this.ad, this.requestId, this.adTag, MapsKt.plus(eventParams(), new kotlin.Pair("quartile", quartile)));
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Until the ad can be closed, only volume keys are passed on.
        if (!closeEnabled) {
            Integer num = event.getKeyCode();
            if (!VOLUME_KEYS.contains(num)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Measured on the uptime clock, which does not advance during deep sleep.
     */
    public final long elapsedMillis() {
        if (this.startUptime == 0L) {
            return 0L;
        }
        return SystemClock.uptimeMillis() - this.startUptime;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // An ON_STOP of the host while the dialog is showing closes the ad with reason "auto"; a
        // stop while it is hidden does nothing.
        if (event == Lifecycle.Event.ON_STOP && isShowing()) {
            this.closeReason = "auto";
            dismiss();
        }
    }
}
