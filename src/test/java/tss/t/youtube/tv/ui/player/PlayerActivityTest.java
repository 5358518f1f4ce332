package tss.t.youtube.tv.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.media3.common.Player;
import org.robolectric.RuntimeEnvironment;

import com.dortevo.youtubeapi.catalog.Catalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.core.PlayerViewModel;
import tss.t.youtube.tv.launch.CatalogMedia;

/** The player opens a catalog video from its extras, plays the local file from the start time, and OK toggles play/pause; the remote reaches the channel name. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private static final String VIDEO_ID = "Lf7RainBt01";

    @Before
    public void makeMedia() throws IOException {
        CatalogMedia.ensure();
        // Robolectric's AudioTrack counts every written byte as played, so a local file can end within
        // moments; with autoplay off the player stays on this video instead of moving to up next.
        RuntimeEnvironment.getApplication().getSharedPreferences("player_prefs", 0).edit().putBoolean("autoplay", false).commit();
    }

    @Test
    public void playsTheVideoFromTheStartTimeAndTogglesOnOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("extra_video_id", VIDEO_ID)
                .putExtra("extra:start_position_ms", 5000L)
                .putExtra("extra:analytics_entry", "deep_link");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).create();
        PlayerActivity activity = controller.get();
        // The file may play through within moments (see makeMedia), so the ready state and its
        // position are noted when the player reports them.
        long[] readyAt = {-1L};
        activity.player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && readyAt[0] < 0) {
                    readyAt[0] = activity.player.getCurrentPosition();
                }
            }
        });
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        PlayerViewModel vm = activity.getPlayerViewModel();

        long deadline = System.currentTimeMillis() + 10_000L;
        while (readyAt[0] < 0 && System.currentTimeMillis() < deadline) {
            // The player's work is timed by the looper clock, which moves only while the main looper idles for a time.
            ShadowLooper.idleMainLooper(20L, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20L);
        }
        assertEquals(Catalog.get().video(VIDEO_ID).title, activity.binding.title.getText().toString());
        assertNotNull("stream loaded", activity.loadedVideoUrl);
        assertTrue("ready", readyAt[0] >= 0);
        assertTrue("starts at 5 s", readyAt[0] >= 5000L);
        assertEquals(VIDEO_ID, vm.currentVideoId);

        boolean playing = activity.player.getPlayWhenReady();
        activity.binding.progressBar.requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ShadowLooper.idleMainLooper();
        assertEquals(!playing, activity.player.getPlayWhenReady());
    }

    @Test
    public void theRemoteReachesTheChannelNameAndOpensTheChannel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("extra_video_id", VIDEO_ID);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        activity.showControls();
        ShadowLooper.idleMainLooper();
        // UP from the description row, as the window's focus search (inside the controls' focus trap) finds it.
        View up = activity.binding.descriptionRow.focusSearch(View.FOCUS_UP);
        assertSame(activity.binding.channelRow, up);
        up.requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent channel = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("tss.t.youtube.tv.ui.channel.ChannelActivity", channel.getComponent().getClassName());
        assertEquals(Catalog.get().video(VIDEO_ID).channelId, channel.getStringExtra("extra_channel_id"));
    }

    @Test
    public void formatsTimesAndSpeeds() {
        assertEquals("0:05", PlayerActivity.formatDuration(5000L));
        assertEquals("1:02:03", PlayerActivity.formatDuration(3723000L));
        assertEquals("1", PlayerActivity.formatSpeed(1.0f));
        assertEquals("1.25", PlayerActivity.formatSpeed(1.25f));
        assertEquals("0.5", PlayerActivity.formatSpeed(0.5f));
    }
}
