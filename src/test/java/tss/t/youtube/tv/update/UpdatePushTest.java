package tss.t.youtube.tv.update;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UpdateInfo;

import tss.t.youtube.tv.MainActivity;
import tss.t.youtube.tv.launch.FirebasePush;

/** A pushed type=update message (delivered as Firebase does), while MainActivity is started, stores the release and opens UpdateActivity with it. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePushTest {
    private LocalUpdateHost host;

    @Before
    public void setUp() throws Exception {
        // The home's automatic check asks the local host, which has this build's version.
        host = new LocalUpdateHost();
        host.serveManifest(LocalUpdateHost.versionManifest(260401014L, "26.04.01014", host.base + "/same.apk", ""))
                .pointConfigAtManifest();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aPushedUpdateIsStoredAndOpensTheUpdateScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();

        String apkUrl = host.base + "/TSTube-YouTubeTV-26.04.01025.apk?ch=push";
        // Delivered as Firebase hands a data message in: to the manifest's messaging service.
        FirebasePush.deliver(app, "type=update,version_code=260401025,version_name=26.04.01025,apk_url=" + apkUrl + ",notes=Pushed fixes");

        SharedPreferences prefs = app.getSharedPreferences("updates", 0);
        assertEquals(260401025L, prefs.getLong("push_code", 0L));
        assertEquals(apkUrl, prefs.getString("push_url", null));
        UpdateInfo pushed = new UpdateInfo(260401025L, "26.04.01025", apkUrl, "Pushed fixes", false);

        Intent opened = UpdateCheckTest.await(() -> UpdateCheckTest.nextStarted(app));
        assertEquals(pushed, opened.getParcelableExtra("info"));
    }
}
