/*
 * Each mode casts owner, key and extra to its own types, so a caller must build the object with
 * values that match mode.
 */
package app.core

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.player.PlayerActivity
import tss.t.youtube.tv.ui.settings.SettingsActivity

/**
 * Coroutine body selected by [mode]: loads a browse section into the view model,
 * saves a video from the player, or fetches and shows the phone link code.
 */
class ScopedTaskLambda(
    val mode: Int,
    val owner: Any?,
    val key: Any?,
    val extra: Any?,
) {
    suspend fun run(): Unit {
        when (mode) {
            0 -> {
                val vm = owner as MainViewModel
                val section = key as BrowseSection
                // isEmpty and items are the view model's observable empty flag and mapped list,
                // written below.
                val loading = vm.isEmpty
                val real = vm.items
                // coroutineScope waits for loadPlayback and any child it launches before the
                // selection check.
                val fresh = coroutineScope { vm.loadPlayback(section) }
                // Results for a section that is no longer selected are dropped.
                if (vm.selectedSection.value !== section) return
                // With an empty result, the list is cleared and the empty flag is set only when
                // extra is null. Otherwise the items already shown stay.
                if (fresh.isEmpty()) {
                    if (extra == null) {
                        real.value = emptyList()
                        loading.value = true
                    }
                    return
                }
                // Raw results are cached per section together with their load time in
                // milliseconds.
                vm.sectionCache[section] = fresh
                vm.sectionLoadTimes[section] = System.currentTimeMillis()

                real.value = vm.mapItems(fresh)
                loading.value = false
                vm.uiState.value = UiEvent.Loaded
                return
            }
            1 -> {
                val activity = owner as PlayerActivity
                val id = key as String
                val video = extra as VideoRef
                activity.getPlayerViewModel().saveTo(id, video)
                activity.showToast(
                    activity.getString(R.string.player_saved_to, id.trim()))
                return
            }
            else -> {
                val navigation = owner as NavigationEvent
                val activity = key as SettingsActivity
                val codeView = extra as TextView
                // The code is fetched off the main thread, and a null code counts as failure.
                val code = withContext(Dispatchers.IO) { CodeFetcher.fetch() }
                AnalyticsLogger.logEvent(
                    mapOf("result" to if (code == null) "fail" else "ok"),
                    "phone_link_code_shown",
                )
                // On failure the button shows the retry string, and on success it shows "↻".
                navigation.value.text =
                    if (code == null) activity.getString(R.string.settings_retry) else "↻"

                codeView.visibility = View.VISIBLE
                codeView.text = code ?: activity.getString(R.string.phone_link_failed)
                // The failure message uses 16 sp text and the code uses 34 sp.
                codeView.textSize = if (code == null) 16f else 34f
                return
            }
        }
    }
}
