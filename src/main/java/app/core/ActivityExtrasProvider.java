/*
 * Defers reading the activity's default ViewModel creation extras until invoke is called, so each
 * call fetches them fresh from the held MainActivity.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.MainActivity;

public final class ActivityExtrasProvider implements Function0 {
    public final MainActivity activity;

    public ActivityExtrasProvider(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
