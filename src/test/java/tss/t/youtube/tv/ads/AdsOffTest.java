package tss.t.youtube.tv.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tss.t.youtube.tv.MainActivity;
import tss.t.youtube.tv.launch.ViewText;

/** With ads_enabled false the app starts without asking the ads API, and no ad shows on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsOffTest {
    private static AdsApiStandIn server;

    @BeforeClass
    public static void serveAds() throws Exception {
        server = AdsTestSupport.serve(false);
    }

    @AfterClass
    public static void stopAds() {
        AdsTestSupport.stop(server);
    }

    @Test
    public void noAdShowsWhenAdsAreOff() throws Exception {
        View home = AdsTestSupport.start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                .get().getWindow().getDecorView();
        AdsTestSupport.waitUntil(() -> ViewText.find(home, "New for you") != null);
        long end = System.currentTimeMillis() + 3000;
        AdsTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ViewText.find(home, "Warm bread at seven"));
        assertTrue(server.requests().isEmpty());
    }
}
