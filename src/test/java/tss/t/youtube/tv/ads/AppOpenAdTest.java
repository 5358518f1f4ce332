package tss.t.youtube.tv.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.AdBannerView;
import app.core.AdOverlayDialog;
import app.core.AdPlacement;
import app.core.AdRepository;
import app.core.AdTracker;
import tss.t.youtube.tv.MainActivity;
import tss.t.youtube.tv.launch.CatalogMedia;
import tss.t.youtube.tv.launch.LaunchActivity;
import tss.t.youtube.tv.launch.ViewText;
import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The ads from the app's start, with ads on and the stand-in serving the README's creatives:
 * the app-open ad over the home screen (its QR scan confirmed by a push, its impression and close
 * recorded for upload), the native card in a home row, the player's card ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private static AdsApiStandIn server;

    @BeforeClass
    public static void serveAds() throws Exception {
        server = AdsTestSupport.serve(true);
    }

    @After
    public void leave() {
        AdsTestSupport.close();
    }

    @AfterClass
    public static void stopAds() {
        AdsTestSupport.stop(server);
    }

    @Test
    public void theAppOpenAdShowsOverTheHomeAfterStartAndRecordsItsEvents() throws Exception {
        AdsTestSupport.start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AdsTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdOverlayDialog && ShadowDialog.getLatestDialog().isShowing());
        AdOverlayDialog dialog = (AdOverlayDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog, "Fresh coffee every morning"));
        assertTrue(dialog.skipButton.getText().toString().startsWith("Close in"));
        AdsTestSupport.waitUntil(() -> dialog.iconView.getDrawable() instanceof BitmapDrawable);

        // Scanning the QR reaches the stand-in, which confirms it with a push.
        HttpURLConnection scan = (HttpURLConnection) new URL(AdTracker.trackingUrl(dialog.ad, dialog.adTag)).openConnection();
        scan.setInstanceFollowRedirects(false);
        assertEquals(302, scan.getResponseCode());
        assertEquals(dialog.adTag, server.scans().get(0).get("nonce"));
        Map<String, String> ack = new HashMap<>();
        ack.put("type", "ad_scan_ack");
        ack.put("creativeId", "coffee-1");
        ack.put("nonce", dialog.adTag);
        AdsTestSupport.push(ack);
        AdsTestSupport.waitUntil(() -> dialog.scanHintView.getText().toString().startsWith("✓"));

        // After skipAfterSec the countdown turns into the close button.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(dialog.closeEnabled);
        dialog.skipButton.performClick();
        assertTrue(!dialog.isShowing());

        // The impression and the close are recorded for the next sync's upload.
        AdsTestSupport.waitUntil(() -> AdRepository.db.countEvents() >= 2);
    }

    @Test
    public void aHomeRowShowsTheNativeAdCard() throws Exception {
        View home = AdsTestSupport.start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                .get().getWindow().getDecorView();
        AdsTestSupport.waitUntil(() -> ViewText.find(home, "Warm bread at seven") != null);
        assertNotNull(ViewText.find(home, "Town Bakery • Sponsored"));
    }

    @Test
    public void thePlayerShowsTheCardAdOverThePlayingVideo() throws Exception {
        CatalogMedia.ensure();
        // The user opens a video a moment after start, once the ads have synced.
        LaunchActivity.prepareDevice(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        AdsTestSupport.waitUntil(() -> AdRepository.hasSlot(AdPlacement.PLAYER_CARD));
        PlayerActivity player = AdsTestSupport.start(PlayerActivity.class,
                new Intent().putExtra("extra_video_id", "Lf7RainBt01")).get();
        AdsTestSupport.waitUntil(() -> banner(player.binding.overlayContainer) != null);
        assertEquals("tea-2", banner(player.binding.overlayContainer).info.id);
    }

    private static AdBannerView banner(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdBannerView) return (AdBannerView) container.getChildAt(i);
        }
        return null;
    }

    private static TextView findText(Dialog dialog, String text) {
        return ViewText.find(dialog.getWindow().getDecorView(), text);
    }
}
