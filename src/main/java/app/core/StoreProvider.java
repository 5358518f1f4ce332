/*
 * Lazily supplies ViewModel inputs from an activity chosen by kind: kind 0 returns a
 * ChannelActivity's ViewModelStore and any other kind a PlayerActivity's default creation extras.
 * The stored activity must be of the type its kind casts to.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.channel.ChannelActivity;
import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class StoreProvider implements Function0 {
    public final int kind;
    public final FragmentActivity activity;

    public StoreProvider(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ChannelActivity) this.activity).getViewModelStore();
            default:
                return ((PlayerActivity) this.activity).getDefaultViewModelCreationExtras();
        }
    }
}
