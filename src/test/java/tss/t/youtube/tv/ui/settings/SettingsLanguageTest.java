package tss.t.youtube.tv.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import app.core.DeviceType;
import tss.t.youtube.tv.launch.ViewText;

/**
 * On the language page, choosing a language stores preferred_language_data and recreates
 * the screen on the language page, with that language marked.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void choosingALanguageStoresItAndRecreatesOnTheLanguagePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("settings_category", "LANGUAGE");
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity first = controller.get();
        assertEquals(DeviceType.LANGUAGE, first.selectedCategory);

        View row = ViewText.rowOf(first.panelContent, "English");
        assertNotNull("English row shown", row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("en", first.preferences.getString("preferred_language_data", null));
        SettingsActivity second = controller.get();
        assertNotSame("recreated", first, second);
        assertEquals(DeviceType.LANGUAGE, second.selectedCategory);
        TextView mark = ViewText.rowOf(second.panelContent, "English").findViewById(tss.t.youtube.tv.R.id.settings_row_value);
        assertEquals("●", mark.getText().toString());
    }
}
