package tss.t.youtube.tv.tvhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.view.KeyEvent;

import androidx.media3.common.Player;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dortevo.mediaserviceinterfaces.data.MediaGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.core.DelayedInitTask;
import app.core.TvChannelsScheduler;
import app.core.Video;
import app.core.WatchNextUpdater;
import tss.t.youtube.tv.launch.CatalogMedia;
import tss.t.youtube.tv.launch.LaunchActivity;
import tss.t.youtube.tv.launch.TvProviderStandIn;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/** The one-shot work fills the launcher's preview channel with the home's videos; playback writes and removes Watch Next, the player reports it. */
@RunWith(RobolectricTestRunner.class)
public class TvChannelsJobTest {

    @Test
    public void oneShotWorkPublishesTheHomeChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Online, as the non-forced run waits for the network.
        LaunchActivity.prepareDevice(context);
        WorkManager workManager = workManager(context);
        stopAppStartWork(workManager);
        TvProviderStandIn.install();

        Set<UUID> before = ids(workManager);
        TvChannelsScheduler.enqueueNow(context, true);
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(workManager, before).getState());

        Set<String> expected = new LinkedHashSet<>();
        for (MediaGroup group : YouTubeContentService.instance().getHome()) {
            for (MediaItem item : group.getMediaItems()) {
                expected.add(item.getVideoId());
            }
        }
        long channelId = assertHomeChannel(context, expected);

        // A second run (REPLACE) refills the same channel instead of adding one.
        before = ids(workManager);
        TvChannelsScheduler.enqueueNow(context, false);
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(workManager, before).getState());
        assertEquals(channelId, assertHomeChannel(context, expected));

        TvChannelsScheduler.schedulePeriodic(context);
        assertFalse(workManager.getWorkInfosForUniqueWork("tv_home_channels").get().isEmpty());
        workManager.cancelUniqueWork("tv_home_channels");
    }

    @Test
    public void withoutTvProviderTheWorkEndsWithoutError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager workManager = workManager(context);
        Set<UUID> before = ids(workManager);
        TvChannelsScheduler.enqueueNow(context, true);
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(workManager, before).getState());
    }

    @Test
    public void watchNextEntryAfterTenSecondsUntilTheVideoIsFinished() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvProviderStandIn.install();
        Catalog.Video v = Catalog.get().video("Lf7RainBt01");
        Video video = new Video(v.id, v.title, v.thumbnail, Catalog.get().channelTitle(v));

        play(context, video, 5_000L, 45_000L);
        assertEquals(0, TvProviderStandIn.rows("watch_next_program").size());

        play(context, video, 12_000L, 45_000L);
        List<ContentValues> rows = TvProviderStandIn.rows("watch_next_program");
        assertEquals(1, rows.size());
        assertEquals(v.id, rows.get(0).getAsString(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID));
        assertEquals(v.title, rows.get(0).getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE));
        assertEquals("tsyoutube://video/" + v.id + "?t=12", rows.get(0).getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI));

        play(context, video, 20_000L, 45_000L);
        rows = TvProviderStandIn.rows("watch_next_program");
        assertEquals(1, rows.size());
        assertEquals(20_000L, (long) rows.get(0).getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS));

        // Within the last 20 s the video counts as finished: its entry goes.
        play(context, video, 30_000L, 45_000L);
        assertEquals(0, TvProviderStandIn.rows("watch_next_program").size());
    }

    @Test
    public void thePlayerLeftPartWayWritesItsWatchNextEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvProviderStandIn.install();
        CatalogMedia.ensure();
        LaunchActivity.prepareDevice(context);
        context.getSharedPreferences("player_prefs", 0).edit().putBoolean("autoplay", false).commit();
        Intent intent = new Intent(context, PlayerActivity.class)
                .putExtra("extra_video_id", "Lf7RainBt01")
                .putExtra("extra:start_position_ms", 12_000L);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).create();
        Player player = controller.get().player;
        // Robolectric's audio track takes a clip as played once written, so a playing clip ends at once:
        // the player's thread waits until the user's pause stands behind the start.
        ShadowLooper playback = Shadows.shadowOf(controller.get().player.getPlaybackLooper());
        playback.pause();
        controller.start().postCreate(null).resume().visible();
        long deadline = System.currentTimeMillis() + 10_000L;
        while (player.getPlaybackState() == Player.STATE_IDLE && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(5L, TimeUnit.MILLISECONDS);
        }
        // At the start time, as the video loads there, the user pauses with the remote, then leaves the player.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        playback.unPause();
        while (player.getPlaybackState() != Player.STATE_READY && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20L, TimeUnit.MILLISECONDS);
            Thread.sleep(20L);
        }
        // Leaving, the player reports the progress, and Watch Next follows on its thread.
        controller.pause().stop();
        WatchNextUpdater.executor.submit(() -> { }).get();
        List<ContentValues> rows = TvProviderStandIn.rows("watch_next_program");
        assertEquals(1, rows.size());
        assertEquals("Lf7RainBt01", rows.get(0).getAsString(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID));
        assertTrue(rows.get(0).getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI).startsWith("tsyoutube://video/Lf7RainBt01?t=1"));
    }

    private static long assertHomeChannel(Context context, Set<String> expectedVideoIds) {
        List<ContentValues> channels = TvProviderStandIn.rows("channel");
        assertEquals(1, channels.size());
        ContentValues channel = channels.get(0);
        assertEquals("tsyoutube://home", channel.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI));
        assertEquals(TvContract.Channels.TYPE_PREVIEW, channel.getAsString(TvContract.Channels.COLUMN_TYPE));
        long channelId = channel.getAsLong(TvContract.Channels._ID);

        Set<String> ids = new LinkedHashSet<>();
        try (Cursor cursor = context.getContentResolver().query(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID));
                ids.add(id);
                assertEquals("tsyoutube://video/" + id, cursor.getString(cursor.getColumnIndexOrThrow(TvContract.PreviewPrograms.COLUMN_INTENT_URI)));
            }
        }
        assertEquals(new ArrayList<>(expectedVideoIds), new ArrayList<>(ids));
        assertEquals(expectedVideoIds.size(), TvProviderStandIn.rows("preview_program").size());
        return channelId;
    }

    /** One progress report of the player, run on the Watch Next thread. */
    private static void play(Context context, Video video, long positionMs, long durationMs) throws Exception {
        WatchNextUpdater.executor.submit(new DelayedInitTask(context, video, positionMs, durationMs)).get();
    }

    private static WorkManager workManager(Context context) {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        }
        return WorkManager.getInstance(context);
    }

    /** The app's start enqueued the periodic work: it is cancelled, so that only the test's own runs write to the provider. */
    private static void stopAppStartWork(WorkManager workManager) throws Exception {
        workManager.cancelUniqueWork("tv_home_channels").getResult().get();
    }

    /** The requests now held under the one-shot work's name. */
    private static Set<UUID> ids(WorkManager workManager) throws Exception {
        Set<UUID> ids = new LinkedHashSet<>();
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork("tv_home_channels_now").get()) {
            ids.add(info.getId());
        }
        return ids;
    }

    /** The one-shot work's new request (one not in "before") once it has finished. */
    private static WorkInfo awaitFinished(WorkManager workManager, Set<UUID> before) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < deadline) {
            // The main looper's clock moves with real time: WorkManager plans on it once the network is up.
            ShadowLooper.idleMainLooper(20L, TimeUnit.MILLISECONDS);
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork("tv_home_channels_now").get()) {
                if (!before.contains(info.getId()) && info.getState().isFinished()) {
                    return info;
                }
            }
            Thread.sleep(20L);
        }
        throw new AssertionError("the one-shot work did not finish");
    }
}
