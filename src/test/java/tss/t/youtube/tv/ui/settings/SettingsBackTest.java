package tss.t.youtube.tv.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.DeviceType;
import tss.t.youtube.tv.launch.ViewText;

/** BACK from a row of the settings panel returns focus to the category list; BACK there leaves. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBackTest {
    @Test
    public void backFromARowReturnsToTheCategoriesThenLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("settings_category", "ABOUT");
        // A TV has no touch screen: its window is not in touch mode, so D-pad focus shows.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        View version = ViewText.find(activity.panelContent, "Version");
        assertNotNull(version);
        while (!version.isFocusable()) {
            version = (View) version.getParent();
        }
        assertTrue(version.requestFocus());

        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(activity.isFinishing());
        assertSame(activity.categoryViews.get(DeviceType.ABOUT), activity.getWindow().getDecorView().findFocus());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    private static void press(SettingsActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper();
    }
}
