package tss.t.youtube.tv.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import app.core.BuildConfig;
import app.core.UpdateCheckTask;
import app.core.UpdateChecker;
import app.core.UpdateInfo;

/** Update manifests: both formats, failures, and the version rules of the check (newer than 260401014, push merged, 12 h throttle). */
@RunWith(RobolectricTestRunner.class)
public class UpdateManifestTest {
    private LocalUpdateHost host;
    private UpdateChecker checker;

    @Before
    public void setUp() throws Exception {
        host = new LocalUpdateHost();
        Context context = RuntimeEnvironment.getApplication();
        checker = new UpdateChecker(context, new OkHttpClient());
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void readsTheAppsOwnFormat() throws Exception {
        host.serveManifest("{\"versionCode\":260401020,\"versionName\":\"26.04.01020\",\"apkUrl\":\"http://127.0.0.1/a.apk\","
                + "\"apkUrlArm64\":\"http://127.0.0.1/a64.apk\",\"notes\":\"Fixes\",\"force\":true}");
        UpdateInfo info = UpdateChecker.fetchRelease(checker, host.base + LocalUpdateHost.MANIFEST);
        // The arm64 URL is taken only on a 64-bit-only device.
        String apkUrl = BuildConfig.is64BitOnly ? "http://127.0.0.1/a64.apk" : "http://127.0.0.1/a.apk";
        assertEquals(new UpdateInfo(260401020L, "26.04.01020", apkUrl, "Fixes", true), info);
    }

    @Test
    public void readsAReleaseWithTagAndAssets() throws Exception {
        host.serveManifest("{\"tag_name\":\"v26.04.01021\",\"name\":\" \",\"body\":\"Notes\",\"assets\":["
                + "{\"name\":\"notes.txt\",\"browser_download_url\":\"http://127.0.0.1/notes.txt\"},"
                + "{\"name\":\"app.apk\",\"browser_download_url\":\"http://127.0.0.1/app.apk\"},"
                + "{\"name\":\"other.apk\",\"browser_download_url\":\"http://127.0.0.1/other.apk\"}]}");
        UpdateInfo info = UpdateChecker.fetchRelease(checker, host.base + LocalUpdateHost.MANIFEST);
        // Digits of the tag make the code; a blank name gives the tag; the first .apk asset wins.
        assertEquals(new UpdateInfo(260401021L, "v26.04.01021", "http://127.0.0.1/app.apk", "Notes", false), info);
    }

    @Test
    public void aReleaseWithoutAnApkGivesNothingAndAManifestThatIsNotJsonFails() throws Exception {
        host.serve("/noapk.json", "{\"tag_name\":\"v2\",\"assets\":[{\"name\":\"a.zip\"}]}".getBytes("UTF-8"));
        assertNull(UpdateChecker.fetchRelease(checker, host.base + "/noapk.json"));
        host.serve("/broken.json", "<html>not json</html>".getBytes("UTF-8"));
        try {
            UpdateChecker.fetchRelease(checker, host.base + "/broken.json");
            fail("not JSON");
        } catch (JSONException expected) {
        }
        try {
            UpdateChecker.fetchRelease(checker, host.base + "/missing.json");
            fail("HTTP 404");
        } catch (IllegalStateException expected) {
            assertEquals("HTTP 404", expected.getMessage());
        }
    }

    @Test
    public void onlyAVersionNewerThanThisBuildIsOffered() throws Exception {
        host.serveManifest(LocalUpdateHost.versionManifest(260401014L, "26.04.01014", "http://127.0.0.1/same.apk", "")).pointConfigAtManifest();
        assertNull("same version: none", check(true));

        // A pushed release newer than the manifest's wins.
        checker.prefs().edit().putLong("push_code", 260401030L).putString("push_name", "26.04.01030")
                .putString("push_url", "http://127.0.0.1/push.apk").apply();
        assertEquals(260401030L, check(true).versionCode);

        // An automatic check within 12 hours of the last one does not ask the host.
        int asked = host.requests.size();
        assertEquals(260401030L, check(false).versionCode);
        assertEquals(asked, host.requests.size());
        assertTrue(asked >= 2);
    }

    private UpdateInfo check(boolean manual) throws InterruptedException {
        UpdateCheckTask task = new UpdateCheckTask(checker, manual);
        return BuildersKt.<UpdateInfo>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.run(scope, continuation));
    }
}
