package tss.t.youtube.tv.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import app.core.DeviceType;
import app.core.UpdateInfo;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.launch.DeviceInstaller;
import tss.t.youtube.tv.launch.ViewText;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

/**
 * Settings' about row checks the manifest that update_manifest_url points at (a local
 * host); a newer version opens UpdateActivity with it, and start downloads the APK from that host
 * and hands it to the device's package installer, whose answer the screen shows. A check whose
 * manifests can't be reached shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceInstaller.class)
public class UpdateCheckTest {
    private LocalUpdateHost host;
    private byte[] apk;

    @Before
    public void setUp() throws Exception {
        apk = LocalUpdateHost.resource("/update/tstube-260401020.apk");
        host = new LocalUpdateHost();
        host.serve("/tstube.apk", apk)
                .serveManifest(LocalUpdateHost.versionManifest(260401020L, "26.04.01020", host.base + "/tstube.apk", "Faster search"))
                .pointConfigAtManifest();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenAndStartInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        checkForUpdates(app);

        Intent opened = await(() -> nextStarted(app));
        UpdateInfo info = opened.getParcelableExtra("info");
        assertEquals(260401020L, info.versionCode);
        assertEquals(host.base + "/tstube.apk", info.apkUrl);

        // The user has allowed this app to install packages.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ActivityController<UpdateActivity> controller = Robolectric.buildActivity(UpdateActivity.class, opened).setup();
        UpdateActivity update = controller.get();
        assertEquals(update.getString(R.string.update_version, "26.04.01020"), text(update, R.id.update_version));
        assertEquals("Faster search", text(update, R.id.update_notes));

        update.findViewById(R.id.update_start).performClick();
        String installing = update.getString(R.string.update_installing);
        await(() -> installing.equals(update.statusView.getText().toString())
                || update.startButton.isEnabled() ? update.statusView.getText().toString() : null);
        assertEquals(installing, update.statusView.getText().toString());
        assertTrue(host.requests.contains("/tstube.apk"));
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getCacheDir(), "updates/update.apk").toPath()));

        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        List<PackageInstaller.SessionInfo> sessions = installer.getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(app.getPackageName(), sessions.get(0).getAppPackageName());

        // The device's installer answers the commit there: the user confirms its screen, then the result.
        controller.newIntent(await(() -> nextStarted(app)));
        assertTrue(DeviceInstaller.confirm(shadowOf(app).getNextStartedActivity()));
        controller.newIntent(await(() -> nextStarted(app)));
        assertEquals(update.getString(R.string.update_installed), update.statusView.getText().toString());
    }

    @Test
    public void aCheckWhoseManifestsCannotBeReachedShowsTheFailure() throws Exception {
        host.server.stop(0);
        SettingsActivity settings = checkForUpdates(RuntimeEnvironment.getApplication());
        String failed = settings.getString(R.string.update_failed);
        await(() -> ViewText.find(settings.getWindow().getDecorView(), failed));
    }

    /** Settings' about page, its "Check for updates" row clicked. */
    private static SettingsActivity checkForUpdates(Application app) {
        Intent about = new Intent(app, SettingsActivity.class).putExtra("settings_category", DeviceType.ABOUT.name());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, about).setup().get();
        ViewText.rowOf(settings.getWindow().getDecorView(), settings.getString(R.string.update_check)).performClick();
        return settings;
    }

    /** The next started activity that is the update screen (others are skipped). */
    static Intent nextStarted(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && UpdateActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Runs the main looper until value gives non-null (work runs on background threads). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
            result = value.get();
        }
        assertNotNull("timed out", result);
        return result;
    }

    private static String text(UpdateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
