package com.garvolor.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.dortevo.youtubeapi.catalog.Catalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.launch.CatalogMedia;

/** The Cobalt screen opens a catalog video by id, plays it, toggles and seeks from the D-pad, and hides its overlay after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class CobaltPlayerActivityTest {
    private static final String VIDEO_ID = "Lf7RainBt01";

    @Before
    public void makeMedia() throws IOException {
        CatalogMedia.ensure();
    }

    @Test
    public void playsTheCatalogVideoAndHidesTheOverlayAfterFiveSeconds() throws Exception {
        CobaltPlayerActivity activity = start(VIDEO_ID);
        ExoPlayer player = player(activity);
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);

        Catalog.Video video = Catalog.get().video(VIDEO_ID);
        assertEquals(video.title, text(activity, R.id.tvTitle));
        assertEquals(Catalog.get().channelTitle(video), text(activity, R.id.tvAuthor));
        assertEquals(CobaltPlayerActivity.Companion.formatTime(video.lengthSeconds * 1000L), text(activity, R.id.tvTotalTime));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());

        // Robolectric's audio track plays the file out at once: the test holds the player paused at 5 s.
        player.setPlayWhenReady(false);
        player.seekTo(5_000L);
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);

        // Right and left seek 10 s; centre toggles play/pause.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(15_000L, player.getCurrentPosition());
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(5_000L, player.getCurrentPosition());
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(player.getPlayWhenReady());
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(player.getPlayWhenReady());

        View overlay = activity.findViewById(R.id.overlay);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, overlay.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIdTheCatalogLacksShowsTheError() throws Exception {
        CobaltPlayerActivity activity = start("NoSuchVideo");
        waitFor(() -> "Failed to resolve stream".equals(text(activity, R.id.tvStatus)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvStatus).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    private static CobaltPlayerActivity start(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CobaltPlayerActivity.class)
                .putExtra("cobalt_video_id", videoId);
        return Robolectric.buildActivity(CobaltPlayerActivity.class, intent).setup().get();
    }

    private static void press(CobaltPlayerActivity activity, int keyCode) {
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static String text(CobaltPlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen's own ExoPlayer (a private field of the activity). */
    private static ExoPlayer player(CobaltPlayerActivity activity) throws Exception {
        Field field = CobaltPlayerActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        return (ExoPlayer) field.get(activity);
    }

    /** Lets the main looper run, its clock 10 ms a step, until the condition holds, 10 s at most. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10L);
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
