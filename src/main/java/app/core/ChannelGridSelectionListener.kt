/*
 * Handles D-pad selection in a channel's video grid: it toggles the activity's expanded state and
 * asks for the next page as the selection nears the end. A page loads only when the current search
 * or category page has a continuation token and neither loadMoreJob nor refreshJob is active. The
 * page is marked loading, and LoadMoreCoroutine then runs in the view model scope.
 */
package app.core

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class ChannelGridSelectionListener(
    val recyclerView: com.rubensousa.dpadrecyclerview.DpadRecyclerView,
    val activity: tss.t.youtube.tv.ui.channel.ChannelActivity,
) : com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener {
    override fun onViewHolderDeselected(
        parent: com.rubensousa.dpadrecyclerview.DpadRecyclerView,
        child: RecyclerView.ViewHolder,
    ) {
        super.onViewHolderDeselected(parent, child)
    }

    override fun onViewHolderSelectedAndAligned(
        parent: com.rubensousa.dpadrecyclerview.DpadRecyclerView,
        child: RecyclerView.ViewHolder,
        position: Int,
        expectedChildAdapterPosition: Int,
    ) {
    }

    override fun onViewHolderSelected(
        parent: com.rubensousa.dpadrecyclerview.DpadRecyclerView,
        child: RecyclerView.ViewHolder,
        position: Int,
        expectedChildAdapterPosition: Int,
    ) {
        // The span is the number of columns per row, so position >= span means the selection has
        // left the first row.
        val span = if (activity.isWide == true) activity.wideSpan else activity.span
        if (recyclerView.hasFocus()) {
            // With span 4, positions 0 to 3 pass false and 4 onward pass true; this only happens
            // while the grid holds focus.
            activity.setExpanded(position >= span)
        }
        // Only request the next page once the selection is within two rows of the end.
        if (position < activity.gridAdapter.items.size - span * 2) return
        // For example, with 40 items and span 4, only positions 32 to 39 get past the check above.
        val channelContent = activity.viewModel
        val value = channelContent.state.value
        val category = value.category
        val list = if (category == ChannelCategory.SEARCH) {
            channelContent.searchPage
        } else {
            channelContent.categoryPages[category]
        } ?: return
        // A missing token means there are no further pages to request.
        val token = list.continuationToken ?: return
        if (channelContent.loadMoreJob?.isActive == true) return
        if (channelContent.refreshJob?.isActive == true) return
        // The page is flagged as loading before the job starts, so the state shows progress while
        // the job runs.
        channelContent.setLoading(value.category, list, value.sort, true)
        channelContent.loadMoreJob = channelContent.viewModelScope.launch(
            block = LoadMoreCoroutine(channelContent, category, list, token),
        )
    }
}
