package tss.t.youtube.tv.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.core.AdPlacement;
import app.core.AdRepository;
import app.core.FillAction;
import app.core.FillReason;
import app.core.NoFill;
import tss.t.youtube.tv.launch.LaunchActivity;

/**
 * The ad-free plan: once the app has started and synced, an unpaid device gets ads; once the
 * stand-in records its payment, the pushed ad_free_granted keeps every placement empty until the
 * granted date.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFreePlanTest {
    private static AdsApiStandIn server;

    @BeforeClass
    public static void serveAds() throws Exception {
        server = AdsTestSupport.serve(true);
    }

    @AfterClass
    public static void stopAds() {
        AdsTestSupport.stop(server);
    }

    @Test
    public void aPaidAdFreePlanKeepsAdsOffUntilItsDate() throws Exception {
        LaunchActivity.prepareDevice(RuntimeEnvironment.getApplication());
        // The app's queued start: Remote Config, then the ad stack, which syncs.
        ShadowLooper.idleMainLooper();
        AdsTestSupport.waitUntil(() -> AdRepository.hasSlot(AdPlacement.APP_OPEN));
        String installId = AdRepository.getSettings().installId;

        // Unpaid: the purchase check grants nothing and the ad is served.
        assertNull(server.adFreeGrant(installId));
        assertTrue(AdRepository.fetch(AdPlacement.APP_OPEN) instanceof FillAction);

        long until = System.currentTimeMillis() / 1000 + 3600;
        server.markPaid(installId, until);
        Map<String, String> grant = server.adFreeGrant(installId);
        AdsTestSupport.push(grant);

        assertTrue(AdRepository.isAdFree());
        assertEquals(until, AdRepository.getSettings().prefs.getLong("ad_free_until", 0L));
        assertEquals(FillReason.AD_FREE, ((NoFill) AdRepository.fetch(AdPlacement.APP_OPEN)).reason);
    }
}
