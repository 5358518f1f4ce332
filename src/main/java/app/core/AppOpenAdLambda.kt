/*
 * Holds two suspend tasks, and the constructor used decides which one can run. The primary
 * constructor gives an activity and startup state, which lets runOpen show an app-open ad. The
 * secondary constructor gives a player context, a stream and scopes, which lets runSetLoading
 * report a failed stream. Each task returns early when its inputs are null.
 */
package app.core

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import tss.t.youtube.tv.MainActivity

class AppOpenAdLambda(private val activity: MainActivity?, private val startup: StartupState?) {
    private var bootstrap: AppScopes? = null
    private var playerContext: String = ""
    private var stream: StreamInfo? = null

    constructor(playerContext: String, stream: StreamInfo, controller: AppScopes) : this(null, null) {
        this.playerContext = playerContext
        this.stream = stream
        this.bootstrap = controller
    }

    suspend fun runOpen() {
        val activity = activity ?: return
        val entry = startup ?: return
        // Waits at most 30 seconds for startup to be ready; a timeout yields null and drops the
        // ad.
        withTimeoutOrNull(30_000L) { entry.awaitReady() } ?: return
        val cfg = AdRepository.state.value
        // Stops only when the placement is disabled in config and also has no slot; either one
        // alone lets the flow go on.
        if (!cfg.isEnabled(AdPlacement.APP_OPEN) && !AdRepository.hasSlot(AdPlacement.APP_OPEN)) return
        // For example, a showAfterSec of 3 waits 3000 ms.
        delay(AppOpenSettings.of(cfg).showAfterSec * 1000L)
        // The activity is checked again after the wait because it may have finished, paused, lost
        // focus or saved its state in the meantime.
        if (AdRepository.showing || activity.isFinishing || activity.isDestroyed) return
        if (activity.lifecycle.currentState < Lifecycle.State.RESUMED) return
        if (!activity.hasWindowFocus() || activity.supportFragmentManager.isStateSaved) return

        // The fetch runs on the IO dispatcher; a result that is not a FillAction, or has no ad,
        // ends the task.
        val fetched = withContext(Dispatchers.IO) { AdRepository.fetch(AdPlacement.APP_OPEN) } as? FillAction ?: return
        val slot = fetched.ad ?: return
        AdRepository.show(activity, slot)
    }

    suspend fun runSetLoading() {
        val ctx = bootstrap ?: return
        // Loading is set before the stream check, so it stays true even when no stream was given.
        ctx.loading.value = true
        val entry = stream ?: return
        // Reports the stream with reason bad_stream against the scopes' current source.
        ctx.onStreamFailed(playerContext, ctx.currentSource, entry, "bad_stream")
    }
}
