/*
 * Lazily supplies a ViewModel-related object from an activity, with the selector choosing which
 * one: 0 gives a PlayerActivity's default factory, and any other value gives a SearchActivity's
 * creation extras.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;
import tss.t.youtube.tv.ui.search.SearchActivity;

public final class ActivityViewModelProvider implements Function0 {
    public final int i;
    public final FragmentActivity activity;

    public ActivityViewModelProvider(FragmentActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity passed in must match the selector's cast, or invoke throws
        // ClassCastException.
        switch (i) {
            case 0:
                return ((PlayerActivity) this.activity).getDefaultViewModelProviderFactory();
            default:
                return ((SearchActivity) this.activity).getDefaultViewModelCreationExtras();
        }
    }
}
