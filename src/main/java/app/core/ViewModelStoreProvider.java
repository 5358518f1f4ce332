/*
 * Function0 that returns the held MainActivity's ViewModelStore on each invoke, without caching
 * it.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.MainActivity;

public final class ViewModelStoreProvider implements Function0 {
    public final MainActivity activity;

    public ViewModelStoreProvider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
