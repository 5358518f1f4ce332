package tss.t.youtube.tv.ui.settings;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dortevo.youtubeapi.lounge.LoungeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.function.BooleanSupplier;

import app.core.RemoteControlManager;
import tss.t.youtube.tv.launch.ViewText;

/** A phone that connects through the lounge is named on the settings' phone page; its leaving clears it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRemoteStateTest {
    @After
    public void stopCommands() {
        System.clearProperty(LoungeService.COMMANDS_PROPERTY);
    }

    @Test
    public void aConnectedPhoneIsNamedOnThePhonePage() throws Exception {
        File lounge = File.createTempFile("lounge", ".jsonl");
        Files.write(lounge.toPath(), "{\"type\":\"connected\",\"deviceName\":\"Pixel 8\"}\n".getBytes());
        System.setProperty(LoungeService.COMMANDS_PROPERTY, lounge.getPath());
        waitFor(() -> RemoteControlManager.stateFlow.getValue() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("settings_category", "PHONE");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertNotNull(ViewText.find(activity.panelContent, "Connected: Pixel 8"));

        Files.write(lounge.toPath(), "{\"type\":\"disconnected\"}\n".getBytes(), StandardOpenOption.APPEND);
        waitFor(() -> RemoteControlManager.stateFlow.getValue() == null);
    }

    /** Idles the main looper (the app's start subscribes to the lounge) until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50L);
        }
    }
}
