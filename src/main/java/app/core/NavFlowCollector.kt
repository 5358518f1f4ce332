/*
 * Collects values and acts on them by mode. Mode 0 forwards only app-open ad placements to a
 * downstream collector. Mode 1 shows each string as a short toast on a channel screen. Any other
 * mode shows or hides the live entry of a navigation rail from a boolean, then repairs downward
 * focus.
 */
package app.core

import android.view.View
import android.widget.Toast
import androidx.core.view.children
import kotlinx.coroutines.flow.FlowCollector
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.channel.ChannelActivity

class NavFlowCollector(
    private val target: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Passes on only app-open placements
                val downstream = target as FlowCollector<Any?>
                // Any other placement name is dropped without emitting.
                if ((value as AdPlacement).name == "app_open") {
                    downstream.emit(value)
                }
            }

            1 -> {
                val message = value as String
                Toast.makeText(target as ChannelActivity, message, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val showLive = value as Boolean
                val holder = target as ViewModelHolder
                // Nothing is changed when the holder has no binding.
                val holderBinding = holder.binding ?: return
                val rail = holderBinding.navigationRail
                val hiddenIds = rail.hiddenItemIds
                val binding = rail.binding
                val liveId = R.id.nav_live
                // The hidden-id set and the views are both updated, so the rail's record stays in
                // step with what is drawn.
                if (showLive) {
                    hiddenIds.remove(liveId)
                } else {
                    hiddenIds.add(liveId)
                }
                val container = binding.navMenuContainer
                // Menu views are matched by their NavItem tag, not by view id.
                with(container.children.iterator()) {
                    while (hasNext()) {
                        val child = next()
                        val tag = child.tag
                        if (tag is NavItem && tag.itemId == liveId) {
                            child.visibility = if (showLive) View.VISIBLE else View.GONE
                        }
                    }
                }
                // Every item's downward focus is cleared first. Otherwise an item that used to be
                // last would keep pointing at itself after Live reappears below it.
                with(container.children.iterator()) {
                    while (hasNext()) {
                        next().nextFocusDownId = View.NO_ID
                    }
                }
                // The last visible item keeps focus from leaving the rail downwards
                val lastVisible = container.children.lastOrNull { it.visibility == View.VISIBLE }
                if (lastVisible != null) {
                    // For example, with Home, Live and Library where Library is hidden, hiding
                    // Live makes Home point down to itself.
                    lastVisible.nextFocusDownId = lastVisible.id
                }
                // Hiding Live while it is the selected section moves the selection to Home, so no
                // hidden section stays selected.
                if (!showLive && holder.mainViewModel.selectedSection.value == BrowseSection.Live) {
                    holder.mainViewModel.selectSection(BrowseSection.Home)
                }
            }
        }
    }
}
