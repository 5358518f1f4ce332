package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Full-screen video ad (a native card's cached video): plays the file with the sponsored label and a
 * close button, keeps the screen on, reports the quartiles, and closes itself when the video ends
 * (AdPlayerListener) or on Back; DismissListener records the close.
 */
public final class AdDialog extends Dialog {
    /** The quartiles a video ad reports, in order. */
    public static final List ITEMS = CollectionsKt.listOf("start", "q1", "mid", "q3", "complete");
    private static final float[] POINTS = {0.0f, 0.25f, 0.5f, 0.75f, 0.98f};

    public final ComponentActivity activity;
    public final AdInfo ad;
    public final String requestId;
    public final String tag;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PowerManager.WakeLock wakeLock;
    public final ExoPlayer player;
    public final HashSet<String> fired = new HashSet<>();
    public String closeReason = "back";
    public long startUptime;
    public Function0 onClose = () -> Unit.INSTANCE;
    /** Polls the playback position every 500 ms for the quartiles. */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            complete(false);
            handler.postDelayed(this, 500L);
        }
    };

    public AdDialog(ComponentActivity activity, AdInfo ad, File file, String impressionId) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.ad = ad;
        this.requestId = impressionId;
        this.tag = CodeGeneratorKt.generateCode();
        PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = power.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "tstube:ad");
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0xFF000000);
        TextureView surface = new TextureView(activity);
        root.addView(surface, new FrameLayout.LayoutParams(-1, -1));
        int margin = AdViewFactory.dpToPx(24.0f, activity);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
        labelParams.setMargins(margin, margin, 0, 0);
        root.addView(AdViewFactory.createSponsoredLabel(activity, ad, 12.0f), labelParams);
        TextView close = AdViewFactory.createButton(activity, activity.getString(tss.t.youtube.tv.R.string.ad_close_x), 14.0f);
        close.setOnClickListener(v -> {
            closeReason = "user";
            dismiss();
        });
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(-2, -2, 8388661);
        closeParams.setMargins(0, margin, margin, 0);
        root.addView(close, closeParams);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xFF000000));
        }
        this.player = new ExoPlayer.Builder(activity).build();
        player.setVideoTextureView(surface);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.addListener(new AdPlayerListener(this));
        setOnShowListener(dialog -> {
            startUptime = SystemClock.uptimeMillis();
            wakeLock.acquire(10 * 60 * 1000L);
            close.requestFocus();
            AdTracker.logImpression(ad, requestId, tag, MapsKt.mapOf(new Pair("placement", AdPlacement.NATIVE_CARD.name)));
            player.prepare();
            player.setPlayWhenReady(true);
            handler.post(dismissRunnable);
        });
        setOnDismissListener(new DismissListener(this, 0));
    }

    /**
     * Reports the quartiles reached, each once: all of them once the video has finished, else those
     * at or below the playing position.
     */
    public void complete(boolean finished) {
        long duration = player.getDuration();
        float progress;
        if (finished) {
            progress = 1.0f;
        } else if (duration > 0L && player.getPlaybackState() == Player.STATE_READY) {
            progress = (float) player.getCurrentPosition() / duration;
        } else {
            return;
        }
        for (int i = 0; i < ITEMS.size(); i++) {
            String quartile = (String) ITEMS.get(i);
            if (progress >= POINTS[i] && fired.add(quartile)) {
                AdTracker.track("ad_video_progress", ad.id, ad, requestId, tag,
                        MapsKt.mapOf(new Pair("placement", AdPlacement.NATIVE_CARD.name), new Pair("quartile", quartile)));
            }
        }
    }

    @Override
    public void dismiss() {
        player.release();
        super.dismiss();
    }
}
