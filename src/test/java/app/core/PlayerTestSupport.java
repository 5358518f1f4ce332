package app.core;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tss.t.youtube.tv.launch.CatalogMedia;

/** What the comments and chat tests share: the player's setup before it starts, and waiting on its threads. */
final class PlayerTestSupport {
    private PlayerTestSupport() {}

    /** Activates the given remote config values, turns autoplay off and writes the catalog's media. */
    static void prepare(String remoteConfigValues) throws IOException {
        File values = File.createTempFile("rconfig", ".properties");
        Files.write(values.toPath(), remoteConfigValues.getBytes());
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Robolectric's AudioTrack counts every written byte as played, so a local file can end within
        // moments; with autoplay off the player stays on this video instead of moving to up next.
        RuntimeEnvironment.getApplication().getSharedPreferences("player_prefs", 0).edit().putBoolean("autoplay", false).commit();
        CatalogMedia.ensure();
    }

    /** Runs the main looper for idleMillis of its time. */
    static void idle(long idleMillis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
    }

    /** Idles the main looper, idleMillis at a time, until the condition holds (15 s at most). */
    static void waitFor(BooleanSupplier condition, long idleMillis) {
        long deadline = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle(idleMillis);
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
