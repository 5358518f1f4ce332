/*
 * Lazily supplies a ViewModel-related object from the wrapped activity, chosen by $flowKey: key 0
 * returns the PlayerActivity's ViewModelStore, and any other key returns the SearchActivity's
 * default ViewModelProvider factory.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;
import tss.t.youtube.tv.ui.search.SearchActivity;

public final class ActivityViewModelSource implements Function0 {
    public final int $flowKey;
    public final FragmentActivity activity;

    public ActivityViewModelSource(FragmentActivity fragmentActivity, int i) {
        this.$flowKey = i;
        this.activity = fragmentActivity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The activity must match the key, because the cast happens only here; key 0 with an
        // activity that is not a PlayerActivity throws ClassCastException on invoke.
        switch (this.$flowKey) {
            case 0:
                return ((PlayerActivity) this.activity).getViewModelStore();
            default:
                return ((SearchActivity) this.activity).getDefaultViewModelProviderFactory();
        }
    }
}
