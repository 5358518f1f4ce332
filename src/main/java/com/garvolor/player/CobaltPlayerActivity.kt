/*
 * Plays a video on a full-screen TV screen. The video id comes from the launch intent, and
 * CobaltCore turns it into stream info on a background dispatcher. ExoPlayer then plays that
 * stream, and the media type is picked from flags, the MIME type or the URL. One main-thread
 * Handler runs both the overlay's auto-hide timer and a repeating progress loop, and the
 * overlayVisible flag tracks whether the overlay is showing. D-pad keys, clicks and any user
 * interaction bring the overlay back and restart its hide timer, and onDestroy clears the Handler
 * and releases the player.
 */
package com.garvolor.player

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import com.garvolor.player.databinding.ActivityCobaltPlayerBinding
import com.google.common.collect.ImmutableList
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import tss.t.youtube.tv.R

/**
 * CobaltPlayerActivity — Cobalt-themed playback screen.
 *
 * • Stream resolved through CobaltCore, then played with ExoPlayer
 * • Independent OkHttp client handed to Starboard
 * • Auto-hiding minimal overlay with play/pause, seek ±10s, progress bar
 * • D-pad friendly: Center=play/pause, Left/Right=seek, Back=exit
 */
class CobaltPlayerActivity : FragmentActivity() {

    private lateinit var binding: ActivityCobaltPlayerBinding
    private var player: ExoPlayer? = null
    /**
     * Both hideOverlay and updateProgress are posted here, so removeCallbacksAndMessages(null) in
     * onDestroy stops them both at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true, so the first showOverlay call in onCreate only arms the hide timer and does not
     * fade the overlay in.
     */
    private var overlayVisible = true

    companion object {
        private const val HIDE_DELAY_MS = 5_000L
        private const val FADE_DURATION_MS = 250L
        private const val SEEK_INCREMENT_MS = 10_000L
        private const val PROGRESS_UPDATE_MS = 500L

        // HLS manifest URL hint for media source detection
        private const val HLS_HINT = ".m3u8"

        /**
         * Formats milliseconds as H:MM:SS, or as M:SS when under an hour. For example, 3,725,000
         * ms gives 3725 s, which is 1 h, 2 min and 5 s, so "1:02:05". 65,000 ms gives "1:05".
         * Negative input, including C.TIME_UNSET, gives "0:00".
         */
        fun formatTime(ms: Long): String {
            if (ms < 0) return "0:00"
            val total = ms / 1000
            val h = total / 3600
            val m = (total % 3600) / 60
            val s = total % 60
            return if (h > 0) {
                String.format("%d:%02d:%02d", h, m, s)
            } else {
                String.format("%d:%02d", m, s)
            }
        }

        /** The auto-hide of the overlay, as TaskRunnable3 (kind 0) runs it: the fade-out. */
        @JvmStatic
        fun fadeOutOverlay(activity: CobaltPlayerActivity) = activity.hideOverlay.run()

        /** The end of the fade, as DispatchRunnable4 (kind 1) runs it: the overlay leaves the layout. */
        @JvmStatic
        fun hideOverlayImmediately(activity: CobaltPlayerActivity) {
            activity.binding.overlay.visibility = View.GONE
        }
    }

    private val cobaltCore = CobaltCore()

    // Independent HTTP client used by Starboard
    private val cobaltHttp = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(65, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val starboard = Starboard(cobaltHttp)

    // Hide overlay after timeout
    private val hideOverlay = Runnable {
        // The flag is cleared before the fade starts, so a second run during the animation does
        // nothing. The end action then takes the faded view out of the layout.
        if (overlayVisible) {
            overlayVisible = false
            binding.overlay.animate()
                .alpha(0f)
                .setDuration(FADE_DURATION_MS)
                .withEndAction { binding.overlay.visibility = View.GONE }
                .start()
        }
    }

    // Update progress bar and current time
    private val updateProgress = object : Runnable {
        // Reposts itself every 500 ms whether or not it updated anything, so it keeps running
        // until its callbacks are removed.
        override fun run() {
            val p = player
            if (p != null && p.isPlaying && p.duration > 0) {
                // Progress is stored in thousandths of the duration. For example, 30,000 ms into a
                // 120,000 ms video gives 250.
                val position = (p.currentPosition * 1000L / p.duration).toInt()
                binding.seekBar.progress = position
                binding.tvCurrentTime.text = formatTime(p.currentPosition)
            }
            handler.postDelayed(this, PROGRESS_UPDATE_MS)
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // Lifecycle
    // ═══════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Immersive fullscreen
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )

        binding = ActivityCobaltPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ExoPlayer with tuned buffering
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                15_000,
                50_000,
                800,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
            )
            .build()

        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .setWakeMode(C.WAKE_MODE_NONE)
            .build()

        binding.playerView.player = player
        binding.playerView.useController = false // We have our own overlay controls

        // Set up player state listener
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        binding.loading.visibility = View.GONE
                        // If the duration is still C.TIME_UNSET here, formatTime shows "0:00".
                        binding.tvTotalTime.text = formatTime(player?.duration ?: 0L)
                        // Avoid stacking progress loops when READY is reached again after buffering
                        handler.removeCallbacks(updateProgress)
                        handler.post(updateProgress)
                    }
                    Player.STATE_BUFFERING -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    Player.STATE_ENDED -> {
                        // Brings the controls back when the video ends, but this also restarts the
                        // hide timer, so they fade out again after five seconds.
                        showOverlay()
                    }
                }
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onPlayerError(error: PlaybackException) {
                Log.e("CobaltPlayer", "Player error: ${error.message}")
                binding.loading.visibility = View.GONE
                binding.tvStatus.text = "Error: ${error.message}"
                binding.tvStatus.visibility = View.VISIBLE
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.btnPlayPause.setImageResource(
                    if (isPlaying) R.drawable.ic_cobalt_pause else R.drawable.ic_cobalt_play
                )
            }
        })

        // ── Button click handlers ──
        binding.btnPlayPause.setOnClickListener {
            togglePlayPause()
            scheduleHideOverlay()
        }
        binding.btnRewind.setOnClickListener {
            player?.let { p ->
                p.seekTo(max(0L, p.currentPosition - SEEK_INCREMENT_MS))
            }
            scheduleHideOverlay()
        }
        binding.btnForward.setOnClickListener {
            player?.let { p ->
                val target = p.currentPosition + SEEK_INCREMENT_MS
                // Clamps to the end only when the duration is known. For example, at 55 s in a 60
                // s video, the 65 s target becomes 60 s.
                p.seekTo(if (p.duration == C.TIME_UNSET) target else min(p.duration, target))
            }
            scheduleHideOverlay()
        }

        showOverlay()

        // Intercept Android system back for TV remote
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Load video from intent
        val videoId = intent.getStringExtra("cobalt_video_id") ?: "F1UOi9Q85Wc"
        loadVideo(videoId)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent with no id is ignored, and the current video keeps playing.
        val videoId = intent.getStringExtra("cobalt_video_id") ?: return
        loadVideo(videoId)
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
        // Sets the immersive flags again on every resume, because they are not kept once the
        // activity has left the foreground.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
    }

    override fun onPause() {
        super.onPause()
        // Pauses while the activity is in the background, and onResume resumes playback.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Setting player to null afterwards turns any later player?. calls into no-ops.
        player?.release()
        player = null
    }

    // ═══════════════════════════════════════════════════════════════════
    // D-Pad
    // ═══════════════════════════════════════════════════════════════════

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the overlay is flagged hidden, any key except Back only reveals the overlay and is
        // consumed, so that press does not play, pause or seek.
        if (!overlayVisible && keyCode != KeyEvent.KEYCODE_BACK) {
            showOverlay()
            return true
        }

        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                togglePlayPause()
                showOverlay()
                true
            }
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // Uses the same zero clamp as the rewind button.
                player?.let { p -> p.seekTo(max(0L, p.currentPosition - SEEK_INCREMENT_MS)) }
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                player?.let { p ->
                    val target = p.currentPosition + SEEK_INCREMENT_MS
                    // Uses the same end clamp as the forward button.
                    p.seekTo(if (p.duration == C.TIME_UNSET) target else min(p.duration, target))
                }
                true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                togglePlayPause()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Runs for every key, touch or trackball event sent to the activity, so any input restarts
        // the hide timer.
        showOverlay()
    }

    private fun togglePlayPause() {
        player?.let { p ->
            if (p.isPlaying) {
                p.playWhenReady = false
            } else {
                p.playWhenReady = true
            }
        }
    }

    private fun showOverlay() {
        if (!overlayVisible) {
            overlayVisible = true
            // The view is made visible before the fade-in, because the fade-out end action set it
            // to GONE.
            binding.overlay.visibility = View.VISIBLE
            binding.overlay.animate()
                .alpha(1f)
                .setDuration(200)
                .start()
        }
        scheduleHideOverlay()
    }

    private fun scheduleHideOverlay() {
        // Clears any pending hide first, so repeated calls restart the five-second countdown
        // instead of stacking runs.
        handler.removeCallbacks(hideOverlay)
        if (overlayVisible) {
            handler.postDelayed(hideOverlay, HIDE_DELAY_MS)
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // Stream loading
    // ═══════════════════════════════════════════════════════════════════

    private fun loadVideo(videoId: String) {
        binding.loading.visibility = View.VISIBLE
        binding.tvStatus.text = "Resolving stream via C++ core…"
        binding.tvStatus.visibility = View.VISIBLE

        // The coroutine is tied to the activity's lifecycle and resumes on the main thread, so the
        // binding updates after each withContext run on the UI thread.
        lifecycleScope.launch {
            // Initialize CobaltCore
            withContext(Dispatchers.IO) {
                // initialize runs again on every load, including loads from onNewIntent, before
                // the stream info is fetched.
                cobaltCore.initialize(this@CobaltPlayerActivity)
            }

            val result = withContext(Dispatchers.IO) {
                cobaltCore.getStreamInfo(videoId)
            }

            // The status text is hidden first, and the failure branch shows it again with its own
            // message.
            binding.tvStatus.visibility = View.GONE

            if (result == null) {
                binding.loading.visibility = View.GONE
                binding.tvStatus.text = "Failed to resolve stream"
                binding.tvStatus.visibility = View.VISIBLE
                return@launch
            }

            binding.tvTitle.text = result.title
            binding.tvAuthor.text = result.author

            // Play the stream
            playStreamUrl(result.url, result.mimeType, result.isDash, result.isHls)
        }
    }

    /**
     * Create a media item and set it to the player.
     * Supports HLS (.m3u8), DASH, and progressive stream URLs.
     */
    private fun playStreamUrl(url: String, mimeType: String, isDash: Boolean, isHls: Boolean) {
        // Stops the current playback before the media item is replaced.
        player?.stop()

        val mediaItem = when {
            // DASH is checked first, so a result flagged both DASH and HLS plays as MPD. A MIME
            // type such as "application/dash+xml" also matches.
            isDash || mimeType.contains("dash") -> {
                MediaItem.Builder()
                    .setUri(url)
                    .setMimeType(MimeTypes.APPLICATION_MPD)
                    .build()
            }
            // Uses HLS when the flag is set or when the URL contains ".m3u8" anywhere, including
            // in the query string.
            isHls || url.contains(HLS_HINT) -> {
                MediaItem.Builder()
                    .setUri(url)
                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                    .build()
            }
            else -> {
                // Sets no MIME type, so ExoPlayer works out the format of a progressive stream on
                // its own.
                MediaItem.Builder()
                    .setUri(url)
                    .build()
            }
        }

        // setMediaItems replaces the whole playlist with this single item.
        player?.setMediaItems(ImmutableList.of(mediaItem))
        player?.prepare()
        player?.playWhenReady = true
        scheduleHideOverlay()
    }
}
