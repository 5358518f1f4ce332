package tss.t.youtube.tv.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import app.core.AdOverlayDialog;
import app.core.AdPlacement;
import app.core.AdRepository;
import app.core.AdTracker;
import app.core.BrowseViewModel;
import tss.t.youtube.tv.launch.ViewText;
import tss.t.youtube.tv.MainActivity;

/**
 * Job 17: a launcher start of MainActivity shows the app-open ad from the ads API stand-in: the
 * dialog with its texts, QR and skip countdown; a scan of the QR is confirmed by the pushed
 * ad_scan_ack; closing it records an impression and a close event, which the sync uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AdsApiStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherStartShowsTheAppOpenAdAndTheSyncUploadsItsEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AdsApiStandIn.start(AdsTestSupport.writeCreatives(tmp.getRoot()), 0);
        AdsTestSupport.configure(app, server, tmp.getRoot(),
                "{\"app_open\": {\"enabled\": true, \"delaySec\": 1, \"skipAfterSec\": 2, \"size\": \"m\"}}");
        // The periodic sync (AdsWorker): registration, manifest, the creative's image cached.
        AdRepository.sync(true);
        assertTrue(server.requests().contains("POST /v1/register"));
        assertTrue(AdRepository.hasSlot(AdPlacement.APP_OPEN));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.windowFocusChanged(true);
        // Start-up is over once the home screen asks for the app-open placement.
        BrowseViewModel home = new ViewModelProvider(controller.get()).get(BrowseViewModel.class);
        home.getRouteRequests().tryEmit(AdPlacement.APP_OPEN);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdOverlayDialog && ShadowDialog.getLatestDialog().isShowing());
        AdOverlayDialog dialog = (AdOverlayDialog) ShadowDialog.getLatestDialog();

        assertNotNull(findText(dialog, "Fresh coffee every morning"));
        assertTrue(dialog.skipButton.getText().toString().startsWith("Close in"));
        waitUntil(() -> dialog.iconView.getDrawable() instanceof BitmapDrawable);

        // Scanning the QR reaches the stand-in, which confirms it with a push.
        String link = AdTracker.trackingUrl(dialog.ad, dialog.adTag);
        HttpURLConnection scan = (HttpURLConnection) new URL(link).openConnection();
        scan.setInstanceFollowRedirects(false);
        assertEquals(302, scan.getResponseCode());
        assertEquals(dialog.adTag, server.scans().get(0).get("nonce"));
        Map<String, String> ack = new HashMap<>();
        ack.put("type", "ad_scan_ack");
        ack.put("creativeId", "coffee-1");
        ack.put("nonce", dialog.adTag);
        AdsTestSupport.push(ack);
        waitUntil(() -> dialog.scanHintView.getText().toString().startsWith("✓"));

        // After skipAfterSec the countdown turns into the close button.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(dialog.closeEnabled);
        dialog.skipButton.performClick();
        assertTrue(!dialog.isShowing());

        waitUntil(() -> AdRepository.db.countEvents() >= 2);
        AdRepository.sync(false);
        List<JsonObject> events = server.events();
        JsonObject impression = find(events, "ad_impression");
        JsonObject close = find(events, "ad_close");
        assertEquals("coffee-1", JsonElementKt.getJsonPrimitive(impression.get("creativeId")).getContent());
        assertEquals("app_open", JsonElementKt.getJsonPrimitive(impression.get("placement")).getContent());
        JsonObject props = (JsonObject) close.get("props");
        assertEquals("user", JsonElementKt.getJsonPrimitive(props.get("close_reason")).getContent());
        assertEquals(0, AdRepository.db.countEvents());
    }

    private static JsonObject find(List<JsonObject> events, String name) {
        for (JsonObject event : events) {
            if (name.equals(JsonElementKt.getJsonPrimitive(event.get("name")).getContent())) {
                return event;
            }
        }
        throw new AssertionError("no " + name + " in " + events);
    }

    /** Runs the main looper (its clock 100 ms a step) until the condition holds, for 10 s at most. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10L);
        }
    }

    private static TextView findText(Dialog dialog, String text) {
        return ViewText.find(dialog.getWindow().getDecorView(), text);
    }
}
