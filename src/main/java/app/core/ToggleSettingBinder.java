/*
 * Click handler for an on/off setting row. Each call flips the stored boolean through the getter
 * and setter, then reads the getter again to set the row's On or Off text and its activated state.
 * Because of that read-back, the row shows whatever value the setter actually stored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class ToggleSettingBinder implements Function1 {
    public final Function1 setter;
    public final Function0 getter;
    public final SettingsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavigationEvent navigationEventHolder = (NavigationEvent) obj;
        List list = SettingsActivity.languages;
        Intrinsics.checkNotNullParameter(navigationEventHolder, "holder");
        Function0 function0 = this.getter;
        // The new value is the negation of the current getter result.
        Boolean boolValueOf = Boolean.valueOf(!((Boolean) function0.invoke()).booleanValue());
        Function1 function1 = this.setter;
        function1.invoke(boolValueOf);
        TextView textView = navigationEventHolder.value;
        SettingsActivity settingsActivity = this.activity;
        // The getter is read again after the setter runs rather than reusing boolValueOf.
        int textRes = ((Boolean) function0.invoke()).booleanValue() ? R.string.settings_on : R.string.settings_off;
        String string2 = settingsActivity.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        textView.setText(string2);
        // The activated state follows the same stored value as the text, so the row's look and its
        // label stay in step.
        navigationEventHolder.root.setActivated(((Boolean) function0.invoke()).booleanValue());
        return Unit.INSTANCE;
    }

    public ToggleSettingBinder(Function1 function1, Function0 function0, SettingsActivity settingsActivity) {
        this.setter = function1;
        this.getter = function0;
        this.activity = settingsActivity;
    }
}
