package tss.t.youtube.tv.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Job 11: on the language page, choosing a language stores preferred_language_data and recreates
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

        View row = rowOf(first.panelContent, "English");
        assertNotNull("English row shown", row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("en", first.preferences.getString("preferred_language_data", null));
        SettingsActivity second = controller.get();
        assertNotSame("recreated", first, second);
        assertEquals(DeviceType.LANGUAGE, second.selectedCategory);
        TextView mark = rowOf(second.panelContent, "English").findViewById(tss.t.youtube.tv.R.id.settings_row_value);
        assertEquals("●", mark.getText().toString());
    }

    /** The clickable row whose title is text. */
    private static View rowOf(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row != null && !row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
