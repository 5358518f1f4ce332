package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * Host of the comments panel: the player's comments and chat controller (owner and bindings are
 * the same ActivityBindings). attach wires a player screen to its session: the comments button
 * (open the panel, or turn the chat on and off; a long press writes to the chat), the panel's
 * stacks, the chat overlay and its lines, and the outcomes of posts.
 */
public final class CommentsHolder {
    public final Object owner;
    public final Object bindings;

    public CommentsHolder(ActivityBindings bindings) {
        this.owner = bindings;
        this.bindings = bindings;
    }

    /** Wires [activity]'s comments and chat; its session (settingsViewModel) must be set. */
    public static CommentsHolder attach(PlayerActivity activity) {
        PlayerController controller = new PlayerController(activity);
        ChatSession session = controller.session;
        controller.commentsViewModel = session;
        CommentsHolder holder = new CommentsHolder(controller);
        collect(activity, session.chatState, new CommentsButtonCollector(controller));
        collect(activity, session.listItems, new UiStateCollector(controller, 1));
        collect(activity, session.chatVisible, new PlayerFlowCollector2(controller, 2));
        collect(activity, session.comments, (value, continuation) -> {
            PlaylistOverlay overlay = controller.playlistOverlay;
            if (overlay != null) {
                overlay.submitItems((List) value);
                overlay.showState(session.state.getValue(), !((Collection) value).isEmpty());
            }
            return Unit.INSTANCE;
        });
        collect(activity, session.state, (value, continuation) -> {
            PlaylistOverlay overlay = controller.playlistOverlay;
            if (overlay != null) {
                overlay.showState((PlayerStateValue) value, !session.comments.getValue().isEmpty());
            }
            return Unit.INSTANCE;
        });
        collect(activity, session.events, new EventCollector(controller, 1));
        collect(activity, FlowKt.filterNotNull(session.videoIds), new VideoIdCollector(activity));
        View button = controller.binding.btnComments;
        button.setOnClickListener(v -> holder.onButton());
        button.setOnLongClickListener(new ChatSendLongClickListener(controller));
        return holder;
    }

    private static void collect(PlayerActivity activity, Flow flow, FlowCollector collector) {
        Function2 block = (scope, continuation) -> flow.collect(collector, (Continuation) continuation);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The comments button: the panel on a video, the chat toggle on a live one. */
    public final void onButton() {
        ChatSession session = ((ActivityBindings) bindings).session;
        ChatMode mode = session.chatState.getValue().mode;
        if (mode == ChatMode.CHAT) {
            session.toggleChat();
        } else if (mode == ChatMode.COMMENTS) {
            open();
        }
    }

    /** Shows the comments panel (made on first use, above the controls) with the comments stack. */
    public final void open() {
        ActivityBindings controller = (ActivityBindings) bindings;
        PlayerActivity activity = controller.activity;
        CommentsPanel panel = controller.commentsPanel;
        if (panel == null) {
            panel = new CommentsPanel(activity.binding.root, activity.binding.focusTrapMain, !controller.compactLayout, this);
            controller.commentsPanel = panel;
        }
        // While the panel shows the controller is the player's, so back closes the panel.
        if (controller instanceof PlayerController) {
            activity.playerController = (PlayerController) controller;
        }
        panel.panel.setVisibility(View.VISIBLE);
        controller.session.openComments();
        new UiStateCollector(controller, 1).emit(controller.session.listItems.getValue(), null);
        panel.focusContent();
    }

    /** The controls show or hide: the chat overlay moves above them or back down. */
    public final void setControlsVisible(boolean visible) {
        PlaylistOverlay overlay = ((ActivityBindings) bindings).playlistOverlay;
        if (overlay != null) {
            overlay.setControlsVisible(visible);
        }
    }

    /** The status was pressed while it shows the error: the stack loads again. */
    public final void focusContent() {
        ActivityBindings controller = (ActivityBindings) bindings;
        controller.session.retry();
        if (controller.commentsPanel != null) {
            controller.commentsPanel.focusContent();
        }
    }

    /** The footer was pressed (it takes focus only after a failed page): the page loads again. */
    public final void finish() {
        ((ActivityBindings) bindings).session.retry();
    }
}
