package tss.t.youtube.tv.ui.community

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AnalyticsLogger
import app.core.AppRemoteConfig
import app.core.CommunityBinding
import app.core.CommunityLink
import app.core.CommunityLinkAdapter
import app.core.CommunityLoadCoroutine
import app.core.DispatchFunction
import app.core.DispatchFunction0
import app.core.DonateFileFilter
import app.core.PlaybackState
import app.core.QrCodeBitmapFlow
import app.core.QrImageCache
import app.core.UiActionRunnable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import tss.t.youtube.tv.R

/**
 * The community and donate page, opened from Settings (extra:from = settings_groups or
 * settings_donate). It shows the community links of the Remote Config (community_facebook_url,
 * community_telegram_url, community_website_url, then the community_links list), each with the QR
 * code of its URL, and the donate block (donate_* keys) with its QR image: the image at
 * donate_qr_image_url, downloaded once into files/qr_cache, else a QR code of donate_url.
 */
class CommunityActivity : FragmentActivity() {
    /** The HTTP client of the donate image download (injected before onCreate, as Hilt does). */
    lateinit var okHttpClient: OkHttpClient
    lateinit var binding: CommunityBinding

    /** Where the page was opened from; "unknown" without the extra. */
    @Suppress("UNCHECKED_CAST")
    val from: String by lazy(DispatchFunction(this, 3) as () -> String)

    @Suppress("UNCHECKED_CAST")
    val qrImageCache: QrImageCache by lazy(DispatchFunction0(this, 4) as () -> QrImageCache)

    private val adapter = CommunityLinkAdapter().also { it.links = emptyList<CommunityLink>() }

    init {
        // The app binds a plain OkHttpClient; this is the field injection of Hilt's base activity.
        addOnContextAvailableListener { okHttpClient = OkHttpClient() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        AnalyticsLogger.logEvent(mapOf("from" to from), "community_open")
        AnalyticsLogger.logScreenView("community", "community")
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppRemoteConfig.communityInfoFlow.collect { show(it) }
            }
        }
    }

    /** Shows the community info; null while Remote Config has not given it yet. */
    private suspend fun show(info: PlaybackState?) {
        binding.progress.visibility = if (info == null) View.VISIBLE else View.GONE
        if (info == null) return
        val pairs = buildList {
            if (info.facebookUrl.isNotEmpty()) add(getString(R.string.community_facebook) to info.facebookUrl)
            if (info.telegramUrl.isNotEmpty()) add(getString(R.string.community_telegram) to info.telegramUrl)
            if (info.websiteUrl.isNotEmpty()) add(getString(R.string.community_website) to info.websiteUrl)
            addAll(info.links)
        }
        val links = withContext<Any?>(Dispatchers.Default, CommunityLoadCoroutine(pairs, this, 0))
        adapter.links = links as List<*>
        adapter.notifyDataSetChanged()
        binding.empty.visibility = if (info.active) View.GONE else View.VISIBLE
        showDonate(info)
        if (from == "settings_donate" && binding.donateBlock.visibility == View.VISIBLE) {
            binding.donateBlock.requestFocus()
        } else {
            binding.list.post(UiActionRunnable(this, 3))
        }
    }

    private suspend fun showDonate(info: PlaybackState) {
        binding.donateBlock.visibility = if (info.donateEnabled) View.VISIBLE else View.GONE
        if (!info.donateEnabled) return
        binding.donateTitle.text = info.donateTitle.ifEmpty { getString(R.string.donate_default_title) }
        binding.donateMessage.text = info.donateMessage
        binding.donateUrl.text = info.donateUrl
        binding.donateNote.text = info.donateNote
        val qr = withContext(Dispatchers.IO) { donateQr(info) }
        binding.donateQr.setImageBitmap(qr)
        binding.donateQr.visibility = if (qr != null) View.VISIBLE else View.GONE
        if (qr != null) AnalyticsLogger.logEvent(mapOf("from" to from), "donate_qr_shown")
    }

    /** The donate image (downloaded once per URL; older donate_ files are dropped), else a QR of donate_url. */
    private fun donateQr(info: PlaybackState): Bitmap? {
        if (info.donateQrUrl.isNotEmpty()) {
            val cache = qrImageCache
            val file = File(cache.cacheDir, "donate_" + Integer.toHexString(info.donateQrUrl.hashCode()))
            try {
                if (!file.isFile) {
                    cache.cacheDir.listFiles(DonateFileFilter())?.forEach { it.delete() }
                    cache.download(info.donateQrUrl, file)
                }
                BitmapFactory.decodeFile(file.path)?.let { return it }
            } catch (e: Exception) {
                AnalyticsLogger.logError("community/donate_qr", e)
            }
        }
        return QrCodeBitmapFlow.encode(info.donateUrl, resources.getDimensionPixelSize(R.dimen.community_qr_size))
    }
}
