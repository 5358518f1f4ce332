/*
 * Collects values from a Kotlin flow into PlayerActivity, with kind choosing how each value is
 * handled. Kind 0 casts the value to a String and passes it to handleEmittedString. Any other kind
 * casts it to a List and submits it to the related-videos adapter. emit returns Unit directly, so
 * collection never suspends here.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class PlayerFlowCollector implements FlowCollector {

    public final int kind;

    public final PlayerActivity activity;

    public PlayerFlowCollector(PlayerActivity playerActivity, int i2) {
        this.kind = i2;
        this.activity = playerActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String text = (String) value;
                activity.handleEmittedString(text);
                return unit;
            }
            default: {
                List list = (List) value;
                ListAdapter adapter = activity.relatedVideosAdapter;
                // Emitting before the activity has set relatedVideosAdapter throws the
                // uninitialized-property exception.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relatedVideosAdapter");
                    throw null;
                }
                // submitList works out the differences from the current list and then updates only
                // the changed rows.
                adapter.submitList(list);
                return unit;
            }
        }
    }
}
