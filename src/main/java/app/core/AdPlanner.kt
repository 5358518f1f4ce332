package app.core

import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.ui.player.PlayerActivity

/**
 * Plans the overlay ads over the player ([container] lies over the video): once a second, while the
 * screen is resumed and the video plays, it either runs the showing session (its duration, its close
 * button once closeable, its end) or, at [nextCheck] (epoch seconds), asks OverlayAdLauncher to show
 * the next ad. Stops with the screen.
 */
class AdPlanner(@JvmField val activity: PlayerActivity, @JvmField val container: FrameLayout) : DefaultLifecycleObserver {
    @JvmField val compact: Boolean = activity.getSystemService(ActivityManager::class.java)!!.isLowRamDevice
    @JvmField var picking = false
    @JvmField var nextCheck = 0L
    @JvmField var session: AdSession? = null
    @JvmField val shownCounts: MutableMap<AdPlacement, Int> = HashMap()
    private var job: Job? = null

    val now: Long get() = AdRepository.nowSec()

    fun start() {
        activity.lifecycle.addObserver(this)
        job = activity.lifecycleScope.launch {
            while (isActive) {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) tick()
                delay(1000L)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job?.cancel()
        session?.let { end(it, "auto") }
    }

    private suspend fun tick() {
        val s = session
        if (s != null) {
            val elapsed = SystemClock.uptimeMillis() - s.startedAt
            val banner = s.createBanner()
            if (elapsed >= s.durationMs) end(s, "auto")
            else if (elapsed >= s.closeableAfterMs && banner != null) banner.closeButton.visibility = View.VISIBLE
            return
        }
        if (picking || now < nextCheck || !AdRepository.enabled) return
        picking = true
        OverlayAdLauncher(this).launch()
        session?.let { showQr(it) }
    }

    /** The first pending placement that gets an ad now, with that ad; null when none does. */
    suspend fun pick(): Pair<AdPlacement, AdInfo>? = withContext(Dispatchers.IO) {
        pendingPlacements.firstNotNullOfOrNull { placement ->
            (AdRepository.fetch(placement) as? FillAction)?.let { placement to it.ad }
        }
    }

    /** An overlay may start: the video plays and no other overlay ad shows. */
    fun canShow(): Boolean = session == null && activity.player?.isPlaying == true && !activity.isFinishing

    /** The QR of the session's ad: its QR image, else a QR of its tracking link. */
    private suspend fun showQr(s: AdSession) {
        val bitmap = withContext(Dispatchers.Default) {
            AdRepository.findAsset(s.info, "qr")?.let { BitmapFactory.decodeFile(it.path) }
                ?: QrCodeBitmapFlow.encode(AdTracker.trackingUrl(s.info, s.trackingId) ?: "", 256)
        }
        val banner = s.createBanner()
        if (banner != null) banner.setQr(bitmap) else (s.container as? AdOverlayView)?.setQr(bitmap)
    }

    /** Takes the session's view away, stops its video and records the close. */
    fun end(s: AdSession, reason: String) {
        session = null
        s.createBanner()?.let { banner ->
            banner.player?.release()
            banner.player = null
        }
        (s.container.parent as? ViewGroup)?.removeView(s.container)
        AdTracker.track("ad_close", s.info.id, s.info, s.id, s.trackingId, paramsOf(s) + ("close_reason" to reason))
    }

    companion object {
        /** The player placements, in the order they are tried. */
        @JvmField
        val pendingPlacements = listOf(
            AdPlacement.PLAYER_CARD, AdPlacement.PLAYER_BANNER, AdPlacement.QUARTER_OVERLAY, AdPlacement.CORNER_OVERLAY,
        )

        @JvmStatic
        fun config(): AdState = AdRepository.state.value

        /** The parameters every event of a session carries. */
        @JvmStatic
        fun paramsOf(session: AdSession): Map<String, Any?> = mapOf(
            "placement" to session.placement.name,
            "ad_position" to session.position,
            "ad_size" to session.bannerSize,
        )
    }
}

/**
 * One overlay ad showing over the player: its placement, ad and view, its ids ([id] per showing,
 * [trackingId] for its QR and video), how long it shows and when it may be closed. Its impression is
 * recorded when it starts.
 */
class AdSession(
    @JvmField val placement: AdPlacement,
    @JvmField val info: AdInfo,
    @JvmField val container: FrameLayout,
    @JvmField val trackingId: String,
    @JvmField val id: String,
    @JvmField val durationMs: Long,
    @JvmField val closeableAfterMs: Long,
    @JvmField val position: String,
    @JvmField val bannerSize: String,
) {
    @JvmField var started = false
    @JvmField val startedAt = SystemClock.uptimeMillis()

    init {
        AdTracker.logImpression(info, id, trackingId, AdPlanner.paramsOf(this))
    }

    /** The card or banner of the session, or null for a corner or quarter overlay. */
    fun createBanner(): AdBannerView? = container as? AdBannerView
}

/** Watches a banner's video: a playback error is reported and the video gives way to the image. */
class PlaybackListener(private val banner: AdBannerView, private val surface: TextureView) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        @Suppress("UNCHECKED_CAST")
        (banner.onVideoError as ((String) -> Unit)?)?.invoke(error.errorCodeName)
        (surface.parent as? ViewGroup)?.removeView(surface)
    }
}

/**
 * Plays a "vast" creative's stream in its session's card or banner, looping and reporting its
 * quartiles like a cached video.
 */
suspend fun presentVastSession(planner: AdPlanner, session: AdSession, streamUrl: String, promoSize: Int, density: Float) {
    val banner = session.createBanner() ?: return
    if (planner.session !== session) return
    val surface = TextureView(banner.context)
    banner.thumbnailContainer.addView(surface, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val player = ExoPlayer.Builder(banner.context).build()
    player.volume = if (AdPlanner.config().getBoolean(session.placement, "videoMuted")) 0f else 1f
    player.repeatMode = Player.REPEAT_MODE_ONE
    player.setVideoTextureView(surface)
    player.setMediaItem(MediaItem.fromUri(Uri.parse(streamUrl)))
    player.addListener(PlaybackListener(banner, surface))
    player.prepare()
    player.playWhenReady = true
    banner.player = player
    banner.reportProgress()
}
