/*
 * Routes a click to one of two actions chosen by kind. Kind 0 brings the player controls back in
 * PlayerActivity, and any other kind passes a tapped search suggestion to the adapter's callback.
 * Target and argument are untyped and are cast for each kind, so the pair given to the constructor
 * must match the kind, or the click throws a ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class ControlClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    public ControlClickListener(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                PlayerControlsHolder playerControlsHolder = (PlayerControlsHolder) this.argument;
                PlayerLayoutHolder binding = playerActivity.binding;
                // If the activity has not yet set binding, the click throws the
                // uninitialized-property exception instead of a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.searchHint.setVisibility(8);
                PlayerLayoutHolder binding2 = playerActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.badge.setVisibility(8);
                ActivityBindings activityBindings = playerActivity.playerController;
                if (activityBindings != null) {
                    activityBindings.release();
                }
                // Removing the pending hide runnable stops an earlier scheduled auto-hide from
                // hiding the controls that are about to be shown.
                playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                PlayerLayoutHolder playerLayoutHolder = playerControlsHolder.layout;
                playerLayoutHolder.controls.setVisibility(0);
                // Focus moves to play/pause so that D-pad input lands on the visible controls.
                playerLayoutHolder.playPause.requestFocus();
                playerControlsHolder.show();
                return;
            }
            default:
                int bindingAdapterPosition = ((SuggestionViewHolder) this.target).getBindingAdapterPosition();
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.argument;
                // A position of -1 means the holder is no longer bound to an adapter item, so the
                // click is ignored rather than reading an invalid index.
                if (bindingAdapterPosition != -1) {
                    kotlin.jvm.functions.Function1 onClick = suggestionsAdapter.onSuggestionClick;
                    String str = (String) suggestionsAdapter.getItem(bindingAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(str, "access$getItem(...)");
                    onClick.invoke(str);
                    return;
                }
                return;
        }
    }
}
