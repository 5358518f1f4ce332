/*
 * Function that, when invoked, queues an action for the player screen instead of running it: it
 * builds a DeferredActionRunnable of kind 0 from the captured activity, model and item list and
 * hands it to the binding root's post.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerPostInvoker implements Function0 {
    public final PlayerActivity activity;
    public final VideoRef model;
    public final List items;

    public PlayerPostInvoker(PlayerActivity activity, VideoRef model, List items) {
        this.activity = activity;
        this.model = model;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        PlayerActivity activity = this.activity;
        PlayerLayoutHolder binding = activity.binding;
        if (binding != null) {
            binding.root.post(new DeferredActionRunnable(0, activity, model, items));
            return Unit.INSTANCE;
        }
        // If binding was never set, this throws UninitializedPropertyAccessException naming
        // binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
