package tss.t.youtube.tv.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.core.AdPlacement;
import app.core.AdRepository;
import app.core.FillAction;
import app.core.FillReason;
import app.core.NoFill;

/**
 * Job 18, the ad-free plan: an unpaid device gets ads; once the stand-in records its payment, the
 * pushed ad_free_granted keeps every placement empty until the granted date.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFreePlanTest {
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
    public void aPaidAdFreePlanKeepsAdsOffUntilItsDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = AdsApiStandIn.start(AdsTestSupport.writeCreatives(tmp.getRoot()), 0);
        AdsTestSupport.configure(app, server, tmp.getRoot(), "{\"app_open\": {\"enabled\": true}}");
        AdRepository.sync(true);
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
