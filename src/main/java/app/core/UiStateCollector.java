/*
 * Receives flow emissions and applies them to a screen, with $flowKey choosing the handler. Key 0
 * passes a quality string to PlayerActivity.enforceMaxQuality, key 1 pushes a comment list into a
 * CommentsPanel, and other keys show or hide search suggestions from a SearchState. Each branch
 * returns Unit directly without suspending.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import tss.t.youtube.tv.ui.player.PlayerActivity;
import tss.t.youtube.tv.ui.search.SearchActivity;

public final class UiStateCollector implements FlowCollector {
    public final int $flowKey;
    public final Object target;

    public UiStateCollector(Object obj, int i) {
        this.$flowKey = i;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.$flowKey) {
            case 0:
                PlayerActivity.enforceMaxQuality((PlayerActivity) this.target, (String) obj);
                return unit;
            case 1:
                List list = (List) obj;
                ActivityBindings activityBindings = (ActivityBindings) this.target;
                CommentsPanel commentsPanel = activityBindings.commentsPanel;
                ChatSession chatSession = activityBindings.session;
                // With no comments panel the emitted list is dropped; otherwise the chat config is
                // loaded on each emission, and live mode picks commentsMaxItemsLite instead of
                // commentsMaxItems as the item limit.
                if (commentsPanel != null) {
                    // getClass serves as a null check here: it throws if session is null before
                    // liveMode and isMine are used.
                    chatSession.getClass();
                    SocialConfig chatConfig = AppRemoteConfig.INSTANCE.loadChatConfig();
                    // lastOrNull gives null for an empty list, so isMine receives null when there
                    // are no comments.
                    commentsPanel.bind(list, chatSession.liveMode ? chatConfig.commentsMaxItemsLite : chatConfig.commentsMaxItems, activityBindings.titles.subtitleText(), chatSession.isMine((ListItem2) CollectionsKt.lastOrNull(list)));
                }
                return unit;
            default:
                SearchState searchState = (SearchState) obj;
                SearchActivity searchActivity = (SearchActivity) this.target;
                // Three SearchState kinds are handled; any other subtype throws
                // NoWhenBranchMatchedException, so a new state kind needs its own branch here.
                if (searchState instanceof DefaultPlaceholder) {
                    searchActivity.binding().suggestionsContainer.setVisibility(View.GONE);
                } else if (searchState instanceof TagsSuccess) {
                    List list2 = ((TagsSuccess) searchState).tags;
                    // Suggestions show only for a non-empty tag list; an empty list hides the
                    // container, just as the placeholder and error states do.
                    if (!list2.isEmpty()) {
                        searchActivity.binding().suggestionsContainer.setVisibility(View.VISIBLE);
                        ListAdapter listAdapter = searchActivity.suggestionsAdapter;
                        if (listAdapter != null) {
                            listAdapter.submitList(list2);
                        } else {
                            // Submitting before suggestionsAdapter is assigned throws instead of
                            // silently skipping the update.
                            Intrinsics.throwUninitializedPropertyAccessException("suggestionsAdapter");
                            throw null;
                        }
                    } else {
                        searchActivity.binding().suggestionsContainer.setVisibility(View.GONE);
                    }
                } else {
                    if (!(searchState instanceof SearchErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    searchActivity.binding().suggestionsContainer.setVisibility(View.GONE);
                }
                return unit;
        }
    }
}
