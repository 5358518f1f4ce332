/*
 * Flow collector that keeps the player's comments/chat button in step with the latest ChipState.
 * Each emitted state chooses one of three layouts by the ChatMode ordinal: hidden, a plain
 * comments button, or a chat toggle whose activated state and spoken description show whether chat
 * is on. The views come from the shared ActivityBindings, so emit has to run on the thread that
 * owns those views.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.R;

public final class CommentsButtonCollector implements FlowCollector {
    public final ActivityBindings bindings;

    public CommentsButtonCollector(ActivityBindings bindings) {
        this.bindings = bindings;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ChipState chipState = (ChipState) obj;
        ActivityBindings bindings = this.bindings;
        Context activityContext = bindings.context;
        PlayerControlsBinding binding = bindings.binding;
        View btnComments = binding.btnComments;
        TextView tvCommentsLabel = binding.commentsLabel;
        Intrinsics.checkNotNullExpressionValue(btnComments, "btnComments");
        // Focus is read before any visibility change, because hiding the view drops its focus.
        boolean hasFocus = btnComments.hasFocus();
        ChatMode mode = chipState.mode;
        boolean chatOn = chipState.chatOn;
        // Ordinal 0 hides the button, 1 shows the comments button and 2 shows the chat toggle; any
        // other ordinal throws NoWhenBranchMatchedException.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                String string = activityContext.getString(R.string.chat_button);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                tvCommentsLabel.setText(string);
                // Accessibility description joins the label and the state, for example "<chat
                // label>: <on text>".
                btnComments.setContentDescription(string + ": " + activityContext.getString(chatOn ? R.string.on : R.string.off));
                // Only chat mode can set the activated look, and it follows chatOn.
                btnComments.setActivated(chatOn);
                // 0 is View.VISIBLE.
                btnComments.setVisibility(0);
            } else {
                tvCommentsLabel.setText(R.string.comments_button);
                btnComments.setContentDescription(activityContext.getString(R.string.comments_button));
                // Comments mode always clears the activated state, removing any that chat mode
                // left behind.
                btnComments.setActivated(false);
                btnComments.setVisibility(0);
            }
        } else {
            // Hide the button and move focus away if it had it
            btnComments.setVisibility(8);
            if (hasFocus) {
                binding.focusTarget.requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
