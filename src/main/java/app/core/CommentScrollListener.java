/*
 * Reacts to D-pad selection in the comments list. Each selected position is saved under the
 * panel's current stack id. When the selection comes within four rows of the end, the listener
 * asks for more comments. That request swaps the last list item in the session's state flow for a
 * modified copy, then passes that item's continuation token to loadComments.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jsoup.helper.Validate;

public final class CommentScrollListener implements OnViewHolderSelectedListener {
    public final CommentsPanel owner;

    public CommentScrollListener(CommentsPanel commentsPanel) {
        this.owner = commentsPanel;
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderDeselected(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder) {
        OnViewHolderSelectedListener.super.onViewHolderDeselected(dpadRecyclerView, viewHolder);
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderSelected(DpadRecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
        ChatSession chatSession;
        CommentsPanel commentsPanel = this.owner;
        CommentsHolder commentsHolder = commentsPanel.host;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Negative positions, such as RecyclerView's NO_POSITION of -1, are ignored entirely.
        if (position >= 0) {
            long stackId = commentsPanel.lastStackId;
            ActivityBindings activityBindings = (ActivityBindings) commentsHolder.bindings;
            // The position is keyed by lastStackId, so each stack keeps its own last selected
            // position.
            activityBindings.session.scrollPositions.put(stackId, position);
            // Near the end of the list: request the next page of comments
            if (position >= commentsPanel.adapter.rows.size() - 4) {
                ActivityBindings activityBindings2 = (ActivityBindings) commentsHolder.bindings;
                chatSession = activityBindings2.session;
                MutableStateFlow mutableStateFlow = chatSession.listItems;
                List list = (List) mutableStateFlow.getValue();
                ListItem2 chatMessage = (ListItem2) CollectionsKt.lastOrNull(list);
                if (chatMessage != null) {
                    String continuation = chatMessage.nextPage;
                    // Paging goes ahead only when the last item has a continuation token and is
                    // neither loading nor at the end.
                    if (continuation != null && !chatMessage.loading && !chatMessage.endReached) {
                        // The analytics event records the last item's item count before the new
                        // page is loaded.
                        AnalyticsLogger.track(8, chatMessage.items.size(), "comments_more", chatSession.videoId, null);
                        // The list is read again from the flow, and only its last element is
                        // replaced; all earlier items are kept.
                        List list2 = (List) mutableStateFlow.getValue();
                        ListItem2 chatMessage2 = (ListItem2) CollectionsKt.lastOrNull(list2);
                        if (chatMessage2 != null) {
                            mutableStateFlow.setValue(CollectionsKt.plus(CollectionsKt.dropLast(list2, 1), ListItem2.copy(chatMessage2, null, null, true, false, false, 239)));
                        }
                        chatSession.loadComments(continuation, true);
                    }
                }
            }
        }
    }

    @Override // com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener
    public final void onViewHolderSelectedAndAligned(DpadRecyclerView parent, RecyclerView.ViewHolder viewHolder, int position, int subPosition) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
