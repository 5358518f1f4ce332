/*
 * Asks the planner for one overlay ad, builds the view for it in the planner's container, opens a
 * session and schedules the next check. The pick is gated by canShow, and then the assets are
 * chosen. Next the code sizes and places either a banner card or a corner or quarter overlay, and
 * stores an AdSession on the planner. After that it fills in the image, optional looping video,
 * typed headline and progress bar. A VAST session starts if a stream URL resolves, and the entry
 * is animated. Each early return and the normal end set planner.nextCheck as an offset from
 * planner.now.
 */
package app.core

import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import java.util.UUID
import kotlinx.coroutines.launch

class OverlayAdLauncher(private val planner: AdPlanner) {
    suspend fun launch() {
        val activity = planner.activity
        // Any exception from pick is logged and treated as no result.
        val result = runCatching { planner.pick() }.getOrElse { t -> Log.w("PlayerOverlayAds", "pick", t); null }
        // Cleared before any early return, so the flag is reset whether pick succeeded, failed or
        // returned nothing.
        planner.picking = false
        val now = planner.now

        if (result == null) {
            val waiting = AdPlanner.pendingPlacements
            // Retries in 5 if any pending placement already has a slot, otherwise in 60; with no
            // pending placements, this gives 60.
            planner.nextCheck = now + if (waiting.any { AdRepository.hasSlot(it) }) 5L else 60L
            return
        }
        val (placement, info) = result

        // A pick that cannot be shown now is retried after 5, and no view is added.
        if (!planner.canShow()) {
            planner.nextCheck = planner.now + 5L
            return
        }

        // ── Spawn overlay view based on placement ──
        val container = planner.container
        val compact = planner.compact
        // The image falls back from image to hero to poster; a video is looked up only for ads of
        // type video.
        val imageFile = AdRepository.findAsset(info, "image")
            ?: AdRepository.findAsset(info, "hero")
            ?: AdRepository.findAsset(info, "poster")
        val videoFile = if (info.type == "video") AdRepository.findAsset(info, "video") else null
        val hasRenderableAssets = imageFile != null || videoFile != null
        // With neither an image nor a video there is nothing to draw, so the next try is in 60.
        if (!hasRenderableAssets) {
            planner.nextCheck = planner.now + 60L
            return
        }
        val dm = activity.resources.displayMetrics
        val density = dm.density
        // topPx is 27 dp and marginPx is 48 dp; at density 2.0 they are 54 px and 96 px.
        val topPx = (27 * density).toInt()
        val marginPx = (16 * 3 * density).toInt()
        // trackingId goes to the listeners and to resolveStream; rid is a separate id for the
        // session.
        val trackingId = UUID.randomUUID().toString()

        val cardUi = placement == AdPlacement.PLAYER_CARD || placement == AdPlacement.PLAYER_BANNER
        val view: FrameLayout
        val lp: FrameLayout.LayoutParams
        // These defaults hold where a branch does not overwrite them: the corner overlay keeps
        // top_right, which matches its TOP|END gravity.
        var promoSize = 96
        var position = "top_right"
        var bannerSize = ""
        if (cardUi) {
            val listPromo = placement == AdPlacement.PLAYER_BANNER
            // The banner defaults to bottom and the card to bottom_right.
            position = AdPlanner.config().getStr(placement, "position", if (listPromo) "bottom" else "bottom_right")
            bannerSize = AdPlanner.config().getStr(placement, "size", "m")
            val retrievedWidth = AdPlanner.config().getLong(placement, "widthDp", 0L).toInt()
            val heightDp = AdPlanner.config().getLong(placement, "heightDp", 0L).toInt()
            val promoSizes = (if (listPromo) PromoSize.largePromoSizes else PromoSize.smallPromoSizes) as Map<String, PromoSize>
            // A known size key such as m, compared in lowercase, wins first. Next, custom uses the
            // clamped widthDp and heightDp, but only if both are positive. Anything else falls
            // back to m.
            val standard = promoSizes[bannerSize.lowercase()]
                ?: if (bannerSize.equals("custom", ignoreCase = true) && retrievedWidth > 0 && heightDp > 0) {
                    val widthLimited = retrievedWidth.coerceIn(160, 860)
                    val heightLimited = heightDp.coerceIn(64, 460)
                    // For example, a custom card of 1000x50 dp becomes 860x64, and its QR size of
                    // min(860,64)*0.5=32 is raised to 64. For a banner the QR size is the height
                    // minus 20, kept within 48..160.
                    PromoSize(widthLimited, heightLimited, (if (listPromo) heightLimited - 20 else (minOf(widthLimited, heightLimited) * 0.5f).toInt()).coerceIn(if (listPromo) 48 else 64, if (listPromo) 160 else 200))
                } else {
                    promoSizes.getValue("m")
                }
            promoSize = standard.qrDp
            view = AdBannerView(activity, listPromo, info, standard, planner.compact)
            val wPx = (standard.widthDp * density).toInt()
            val hPx = (standard.heightDp * density).toInt()
            // Any position that is not listed falls through to bottom-end.
            val gravity = when (position) {
                "top" -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                "bottom" -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                "center" -> Gravity.CENTER
                "top_left" -> Gravity.TOP or Gravity.START
                "bottom_left" -> Gravity.BOTTOM or Gravity.START
                "top_right" -> Gravity.TOP or Gravity.END
                else -> Gravity.BOTTOM or Gravity.END
            }
            lp = FrameLayout.LayoutParams(wPx, hPx, gravity)
            // Center has no margins; every other position gets marginPx on the sides and topPx
            // above and below.
            if (position != "center") lp.setMargins(marginPx, topPx, marginPx, topPx)
        } else {
            // Corner and quarter overlays need an image.
            if (imageFile == null) {
                planner.nextCheck = planner.now + 60L
                return
            }
            val kind = if (placement == AdPlacement.QUARTER_OVERLAY) AdKind.QUARTER else AdKind.CORNER
            view = AdOverlayView(activity, kind, info)
            val width: Int
            val height: Int
            if (placement == AdPlacement.QUARTER_OVERLAY) {
                position = "bottom_right"
                // Half the container width minus the margin, at 16:9. For example, a 1920 px
                // container with a 96 px margin gives 864x486.
                width = container.width / 2 - marginPx
                height = width * 9 / 16
                lp = FrameLayout.LayoutParams(width, height, Gravity.BOTTOM or Gravity.END)
            } else {
                // The corner overlay is fixed at 360x110 dp at top-end.
                width = (360 * density).toInt()
                height = (110 * density).toInt()
                lp = FrameLayout.LayoutParams(width, height, Gravity.TOP or Gravity.END)
            }
            lp.setMargins(0, topPx, marginPx, topPx)
            // promoSize is passed to presentVastSession later.
            promoSize = if (kind == AdKind.QUARTER) 96 else 80
        }
        container.addView(view, lp)

        // ── Create the session ──
        val rid = UUID.randomUUID().toString()
        // Cards always use the config durationSec, default 45. Overlays prefer the ad's own
        // positive durationSec, or else the config default of 15. The value is converted to ms for
        // the session.
        val durationSec = when {
            cardUi -> AdPlanner.config().getLong(placement, "durationSec", 45L)
            info.durationSec > 0 -> info.durationSec.toLong()
            else -> AdPlanner.config().getLong(placement, "durationSec", 15L)
        }
        // The default of 30 seconds becomes 30000 ms.
        val closeableAfterMs = AdPlanner.config().getLong(placement, "closeAfterSec", 30L) * 1000L
        val session = AdSession(placement, info, view, trackingId, rid, durationSec * 1000L, closeableAfterMs, position, bannerSize)
        planner.session = session

        // ── Fill the content ──
        val banner = session.createBanner()
        val playbackDurationMs = session.durationMs
        val compactBanner = banner?.compact == true
        if (banner != null) {
            banner.onVideoProgress = QuartileProgressListener(info, session, trackingId, planner)
            banner.onVideoError = AdErrorReporter(info, session, trackingId, planner)
            val muted = AdPlanner.config().getBoolean(placement, "videoMuted")
            // Posted, so the load runs from the banner's message queue after the view has been
            // added.
            if (imageFile != null) banner.post(ImageLoadRunnable(banner, imageFile, 0))
            // Video plays only in banners that are not compact: the ExoPlayer loops one item, is
            // muted per config and draws into a TextureView that fills thumbnailContainer.
            if (videoFile != null && !compactBanner) {
                val surface = TextureView(banner.context)
                banner.thumbnailContainer?.addView(surface, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val player = ExoPlayer.Builder(banner.context).build()
                player.volume = if (muted) 0f else 1f
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.setVideoTextureView(surface)
                player.setMediaItems(ImmutableList.of(MediaItem.fromUri(Uri.fromFile(videoFile))))
                player.addListener(PlaybackListener(banner, surface))
                player.prepare()
                player.playWhenReady = true
                banner.player = player
                banner.reportProgress()
            }
            val headline = banner.info.title
            val titleView = banner.titleView
            titleView.alpha = 0f
            // A compact banner or an empty headline is shown at once; otherwise the headline is
            // typed out one character at a time.
            if (compactBanner || headline.isEmpty()) {
                banner.subtitleView.text = headline
                titleView.alpha = 1f
            } else {
                // Spreads 1400 ms over the headline, clamped to 12..45 ms per character. For
                // example, 20 chars gives 70, so 45 is used, and 200 chars gives 7, so 12 is used.
                // The empty case is handled above, so this never divides by zero.
                val charDelay = (1400L / headline.length).coerceIn(12L, 45L)
                val typingTask = object : Runnable {
                    var i = 0
                    // Each run shows one more character and posts itself again until the whole
                    // headline is visible.
                    override fun run() {
                        i++
                        banner.subtitleView.text = headline.take(i)
                        val isDone = i >= headline.length
                        if (titleView.alpha < 1f) titleView.alpha = 1f
                        if (!isDone) banner.handler.postDelayed(this, charDelay)
                    }
                }
                banner.handler.postDelayed(typingTask, 250L)
            }
            val pb = banner.progressBar
            pb.scaleX = 1f
            // The bar shrinks linearly from full width to zero over the session duration; compact
            // views skip this animation.
            if (!compactBanner) pb.animate().scaleX(0f).setDuration(playbackDurationMs).setInterpolator(LinearInterpolator()).start()
        } else {
            val overlay = (session.container as? AdOverlayView)!!
            view.post(BackgroundTask(1, planner, imageFile, overlay))
            val pb = overlay.progressBar
            pb.scaleX = 1f
            if (!compact) pb.animate().scaleX(0f).setDuration(playbackDurationMs).setInterpolator(LinearInterpolator()).start()
        }
        // A resolved stream marks the session started and runs presentVastSession in the
        // activity's lifecycleScope, which is cancelled when the activity is destroyed.
        val streamUrl = AdRepository.resolveStream(info, trackingId)
        if (streamUrl != null) {
            session.started = true
            activity.lifecycleScope.launch { presentVastSession(planner, session, streamUrl, promoSize, density) }
        }
        if (!compact) {
            // Animate the overlay entering by fading in with a slight slide.
            view.alpha = 0f
            // 80 dp, so 160 px at density 2.0. Center grows from 0.9 scale, left and right
            // positions slide in from their own side, top slides down, and the rest slide up, all
            // over 320 ms.
            val dx = 80 * density
            if (position == "center") {
                view.scaleX = 0.9f
                view.scaleY = 0.9f
            } else when {
                position.contains("left") -> view.translationX = -dx
                position.contains("right") -> view.translationX = dx
                position == "top" -> view.translationY = -dx
                else -> view.translationY = dx
            }
            view.animate().alpha(1f).translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(320).start()
        }
        // Counts shows per placement, starting at 1.
        planner.shownCounts.merge(placement, 1) { a, b -> a + b }
        // fastRepeat ads come back after 60; other ads use repeatEverySec, default 900.
        planner.nextCheck = planner.now + if (info.fastRepeat) 60L else
            AdPlanner.config().getLong(placement, "repeatEverySec", 900L)
    }

}
