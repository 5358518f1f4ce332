package tss.t.youtube.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core.AnalyticsLogger;
import app.core.AppRemoteConfig;
import app.core.PlaybackState;

/**
 * TSYoutubeApp's start fetches the Remote Config values file and activates it (the
 * community info and the Lives flag follow it), sets up analytics, and the launcher's MainActivity
 * logs app_open.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static File values;

    /** The values file is named before the application starts. */
    @BeforeClass
    public static void writeValuesFile() throws IOException {
        values = File.createTempFile("remote_config", ".properties");
        Files.write(values.toPath(), "community_website_url=https://start.example/\nlive_menu_enabled=false\n"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.getPath());
    }

    @AfterClass
    public static void clearValuesFile() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        values.delete();
    }

    @Test
    public void startActivatesTheValuesFileAndLogsAppOpen() {
        ShadowLooper.idleMainLooper();

        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        assertEquals("https://start.example/", rc.getString("community_website_url"));
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_REMOTE, rc.getValue("community_website_url").getSource());
        PlaybackState community = AppRemoteConfig.INSTANCE.getCommunityInfoFlow().getValue();
        assertNotNull(community);
        assertEquals("https://start.example/", community.websiteUrl);
        assertFalse(AppRemoteConfig.INSTANCE.getLiveMenuEnabledFlow().getValue());
        assertTrue("config fetch logged", ShadowLog.getLogsForTag("FirebaseRemoteConfig").stream()
                .anyMatch(log -> log.msg.contains("fetched") && log.msg.contains(values.getName())));

        assertNotNull(AnalyticsLogger.analytics);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("app_open logged", ShadowLog.getLogsForTag("FA").stream()
                .anyMatch(log -> log.msg.contains(": app_open,")));
    }
}
