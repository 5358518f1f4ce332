package tss.t.youtube.tv.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import tss.t.youtube.tv.launch.LaunchActivity;
import tss.t.youtube.tv.update.UpdateMessagingService;

/**
 * What the ads tests set up before the app starts (in @BeforeClass, as the application is created
 * before each test): the ads API stand-in on the README's creatives, and the README's Remote Config
 * values pointed at it; then the app starts as a user starts it.
 */
final class AdsTestSupport {
    private AdsTestSupport() {
    }

    /** Serves src/test/resources/ads/creatives.json; the values file turns ads on or off. */
    static AdsApiStandIn serve(boolean adsEnabled) throws IOException {
        AdsApiStandIn server = AdsApiStandIn.start(new File("src/test/resources/ads/creatives.json"), 0);
        String values = new String(Files.readAllBytes(new File("src/test/resources/ads/remote_config.properties").toPath()), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1:8787", server.baseUrl())
                .replace("ads_enabled=true", "ads_enabled=" + adsEnabled);
        File file = File.createTempFile("ads_values", ".properties");
        Files.write(file.toPath(), values.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.getPath());
        return server;
    }

    static void stop(AdsApiStandIn server) {
        server.stop();
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
    }

    /** The activity started last (closed after each test, as its screens' collectors outlive it otherwise). */
    private static ActivityController<? extends Activity> started;

    /** The activity started for the intent on the TV of the start command, its window focused. */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        LaunchActivity.prepareDevice(RuntimeEnvironment.getApplication());
        // The app's queued start (Remote Config, then the ad stack) runs before its first screen.
        ShadowLooper.idleMainLooper();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        started = controller;
        return controller;
    }

    /** The user leaves the activity started last: it is finished and destroyed. */
    static void close() {
        if (started != null) {
            started.get().finish();
            started.pause().stop().destroy();
            started = null;
        }
    }

    /**
     * Runs the main looper until the condition holds, for 15 s at most, its clock moving with real
     * time (the player's ads are planned by the wall clock).
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Delivers a push message to the app's messaging service, as FCM would. */
    static void push(Map<String, String> data) {
        new UpdateMessagingService().onMessageReceived(
                new RemoteMessage.Builder("ads@gcm.googleapis.com").setData(data).build());
    }
}
