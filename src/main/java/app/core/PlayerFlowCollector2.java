/*
 * Collects values from three kinds of flow, chosen by the integer given at construction, and
 * applies each value to the player screen. Kind 0 loads a resolved stream into the player. Kind 1
 * reacts to index changes in shorts mode. The other kind shows or hides the comment overlay,
 * creating it when it is first needed. Each emission returns Unit without suspending.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * The owner must match the kind: the player activity for kinds 0 and 1, or the activity bindings
 * for any other kind.
 */
public final class PlayerFlowCollector2 implements FlowCollector {
    public final int kind;
    public final Object owner;

    public PlayerFlowCollector2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        switch (this.kind) {
            case 0:
                StreamResult streamResult = (StreamResult) obj;
                PlayerActivity playerActivity = (PlayerActivity) this.owner;
                // The URL, MIME type and DASH and HLS flags all come from the emitted result.
                playerActivity.loadVideo(streamResult.url, streamResult.mimeType, streamResult.isDash, streamResult.isHls);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                // The emitted number is not used directly; it only signals that the current item
                // changed.
                int intValue = ((Number) obj).intValue();
                PlayerActivity playerActivity2 = (PlayerActivity) this.owner;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                // Outside shorts mode an index change has no effect here.
                if (playerActivity2.isShortsMode()) {
                    GlideOptionsHolder glideOptionsHolder = playerActivity2.shortsUi;
                    if (glideOptionsHolder != null) {
                        // Neighbours are the items at offsets -1 and +1 from the current one;
                        // without a shorts UI this step is skipped.
                        glideOptionsHolder.setNeighbours(playerActivity2.getPlayerViewModel().itemAtOffset(-1), playerActivity2.getPlayerViewModel().itemAtOffset(1));
                    }
                    // Adjacent items are preloaded only when both the last action time is 0 and no
                    // last short item is set.
                    if (playerActivity2.lastActionTime == 0 && playerActivity2.lastShortItem == null) {
                        playerActivity2.preloadAdjacent();
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ActivityBindings activityBindings = (ActivityBindings) this.owner;
                PlaylistOverlay playlistOverlay = activityBindings.playlistOverlay;
                // The overlay is created lazily, only when it is first shown; a hide request
                // before that leaves it null.
                if (playlistOverlay == null) {
                    if (booleanValue) {
                        PlayerLayoutHolder playerLayoutHolder = activityBindings.layoutHolder;
                        FrameLayout playerRoot = playerLayoutHolder.playerContainer;
                        Intrinsics.checkNotNullExpressionValue(playerRoot, "playerRoot");
                        // The overlay is built inside the player container, together with the
                        // overlay container and the compact-layout flag.
                        PlaylistOverlay playlistOverlay2 = new PlaylistOverlay(playerRoot, playerLayoutHolder.overlayContainer, activityBindings.compactLayout);
                        activityBindings.playlistOverlay = playlistOverlay2;
                        // The new overlay starts with the activity's current controls visibility.
                        playlistOverlay2.setControlsVisible(((PlayerActivity) activityBindings.activityRef.activity).isControlsVisible);
                        CommentsViewModel commentsViewModel = activityBindings.commentsViewModel;
                        // The current comment list and state are pushed into it at creation, since
                        // earlier emissions happened before it existed.
                        playlistOverlay2.submitItems((List) commentsViewModel.comments.getValue());
                        // The second argument is true when the current comment list is not empty.
                        playlistOverlay2.showState((PlayerStateValue) commentsViewModel.state.getValue(), !((Collection) commentsViewModel.comments.getValue()).isEmpty());
                        playlistOverlay = playlistOverlay2;
                    } else {
                        playlistOverlay = null;
                    }
                }
                if (playlistOverlay != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    playlistOverlay.root.setVisibility(booleanValue ? 0 : 8);
                    // On hide, each child view holder that is a chat holder has its avatar
                    // cleared.
                    if (!booleanValue) {
                        ChatLineAdapter chatLineAdapter = playlistOverlay.adapter;
                        RecyclerView recyclerView = playlistOverlay.list;
                        chatLineAdapter.getClass();
                        Intrinsics.checkNotNullParameter(recyclerView, "list");
                        int childCount = recyclerView.getChildCount();
                        // Only children currently attached to the RecyclerView are visited, not
                        // every adapter item.
                        for (int i = 0; i < childCount; i++) {
                            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                            ChatViewHolder chatViewHolder = childViewHolder instanceof ChatViewHolder ? (ChatViewHolder) childViewHolder : null;
                            if (chatViewHolder != null) {
                                chatViewHolder.clearAvatar();
                            }
                        }
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
