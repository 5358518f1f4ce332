package app.core

import android.app.ActivityManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import tss.t.youtube.tv.ads.data.AdsDatabase_Impl

/**
 * The app's ads stack: the ads config ([state], from Remote Config), the device registration, the
 * manifest of creatives and their cached assets, the frequency caps, the ad-free plan
 * ([adFreeUntil], epoch seconds) and the showing of the app-open ad. [init] starts it; [sync] (run
 * by AdsWorker) registers the device, refreshes the manifest, caches the assets and uploads the
 * recorded events.
 */
object AdRepository {
    private const val TAG = "Ads"

    lateinit var appContext: Context

    /** The ad stack is started ([init] has run). */
    @JvmField @Volatile var enabled = false

    /** An ad dialog is on screen. */
    @JvmField @Volatile var showing = false

    @JvmField val state = MutableStateFlow(AdState())
    @JvmField val adFreeUntil = MutableStateFlow(0L)
    @JvmField val scanAcks = MutableSharedFlow<AdScanAck>(extraBufferCapacity = 8)
    @JvmField val previews = MutableSharedFlow<AdInfo>(extraBufferCapacity = 4)

    /**
     * Placements that have a creative ready to show; the latest is replayed to new collectors. A
     * collector that falls behind loses the oldest, so the ad stack never waits on a screen.
     */
    @JvmField val slotReady = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 4, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val sessionId: String = UUID.randomUUID().toString()

    lateinit var assets: AssetCache
    lateinit var api: AdApi
    lateinit var db: AdsDatabase_Impl

    @Volatile var manifest: CachedManifest? = null

    /** The install's ads identity and registration ("ads_identity" preferences). */
    @JvmStatic lateinit var settings: AdsIdentity

    private val manifestFile get() = File(appContext.filesDir, "ads_manifest.json")

    /** Starts the ad stack for the application (again only for another application instance). */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (enabled && appContext === context.applicationContext) return
        appContext = context.applicationContext
        settings = AdsIdentity(appContext)
        showing = false
        val client = OkHttpClient()
        assets = AssetCache(File(appContext.cacheDir, "ads_assets"), client)
        api = AdApi(RequestSigner(client, ValueFactory(1), ApiConfig(AdState.APP_VERSION, "android_tv")), client)
        db = AdsDatabase_Impl.open(appContext)
        manifest = runCatching {
            JsonHolder.json.decodeFromString(ManifestSerializer, manifestFile.readText())
        }.getOrNull()
        adFreeUntil.value = settings.prefs.getLong("ad_free_until", 0L)
        enabled = true
        // A pushed preview shows on the screen in front once its assets are cached.
        scope.launch {
            previews.collect { ad ->
                val activity = ActivityTracker2.resumedActivity?.get() as? FragmentActivity ?: return@collect
                withContext(Dispatchers.Main) {
                    if (!showing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) show(activity, ad)
                }
            }
        }
        publishSlots()
        if (state.value.adsEnabled) scope.launch { runCatching { sync(false) }.onFailure { Log.w(TAG, "sync", it) } }
    }

    /** The ad-free plan is in force: ad_free_until (pushed by ad_free_granted) lies ahead. */
    @JvmStatic
    fun isAdFree(): Boolean = adFreeUntil.value > nowSec()

    /** The cached file of the ad's asset of that role, or null when it is absent or not downloaded. */
    @JvmStatic
    fun findAsset(ad: AdInfo, role: String): File? {
        val asset = ad.assets[role] ?: return null
        val file = assets.fileFor(asset)
        return if (file.isFile && file.length() > 0) file else null
    }

    /** A creative is ready for the placement: in the manifest, in its schedule, under its caps, cached. */
    @JvmStatic
    fun hasSlot(placement: AdPlacement): Boolean = enabled && candidates(placement).isNotEmpty()

    /**
     * The ad to show now at the placement, or why there is none. The rules, in order: ads on and
     * the placement configured, no ad-free plan, first-session grace over, global caps (per hour,
     * per day, minimum gap) not reached; then the best creative by priority. Debug devices
     * (ads_debug_device_codes) skip the grace and the global caps.
     */
    @JvmStatic
    fun fetch(placement: AdPlacement): AdFillResult {
        val cfg = state.value
        if (!enabled || !cfg.isEnabled(placement)) return NoFill(FillReason.DISABLED)
        if (isAdFree()) return NoFill(FillReason.AD_FREE)
        val debug = settings.prefs.getString("device_short", "")!!.uppercase(Locale.ROOT) in cfg.debugDeviceCodes
        val now = nowSec()
        if (!debug && now - settings.firstSeen < cfg.firstSessionGraceHours * 3600) return NoFill(FillReason.GRACE)
        if (!debug && globalCapReached(cfg.globalCaps, now)) return NoFill(FillReason.CAPPED)
        val ad = candidates(placement).firstOrNull() ?: return NoFill(FillReason.NO_CREATIVE)
        return FillAction(ad)
    }

    private fun globalCapReached(caps: GlobalCaps, now: Long): Boolean =
        db.countImpressions(null, now - 3600) >= caps.maxPerHour ||
            db.countImpressions(null, now - 86_400) >= caps.maxPerDay ||
            now - db.lastImpressionSec() < caps.minGapSeconds

    /** The creatives for the placement that may show now, best first. */
    private fun candidates(placement: AdPlacement): List<AdInfo> {
        val cached = manifest ?: return emptyList()
        val serverNow = nowSec() + cached.clockOffsetSec
        return cached.manifest.creatives
            .filter { placement.name in it.placements && inSchedule(it.schedule, serverNow) }
            .filter { it.type == "vast" || assets.isCached(it) }
            .filter { !capped(it, nowSec()) }
            .sortedByDescending { it.priority }
    }

    /** A creative's schedule: between start and end (0: open), and in one of its dayparts [from, to) hours. */
    private fun inSchedule(schedule: AdSchedule?, now: Long): Boolean {
        if (schedule == null) return true
        if (schedule.start > 0 && now < schedule.start) return false
        if (schedule.end > 0 && now >= schedule.end) return false
        @Suppress("UNCHECKED_CAST")
        val dayparts = schedule.dayparts as List<List<Int>>
        if (dayparts.isEmpty()) return true
        val hour = Calendar.getInstance().apply { timeInMillis = now * 1000 }.get(Calendar.HOUR_OF_DAY)
        return dayparts.any { it.size >= 2 && hour >= it[0] && hour < it[1] }
    }

    private fun capped(ad: AdInfo, now: Long): Boolean =
        (ad.capDay > 0 && db.countImpressions(ad.capKey, now - 86_400) >= ad.capDay) ||
            (ad.capWeek > 0 && db.countImpressions(ad.capKey, now - 7 * 86_400) >= ad.capWeek)

    /** Native cards for the home rows: the placement's creatives, at most [limit]. */
    @JvmStatic
    fun loadCards(placement: AdPlacement, limit: Int): List<AdEntry> {
        if (fetch(placement) !is FillAction) return emptyList()
        return candidates(placement).take(limit).map { AdEntry(it) }
    }

    /** The stream of a "vast" creative (its video asset url), for the player overlay; null for others. */
    @JvmStatic
    fun resolveStream(ad: AdInfo, trackingId: String): String? {
        if (ad.type != "vast") return null
        val url = ad.assets["video"]?.url ?: return null
        return if (url.contains('?')) "$url&tid=$trackingId" else "$url?tid=$trackingId"
    }

    /** A pushed "ad_preview": its assets are cached, then it shows on the screen in front. */
    @JvmStatic
    fun previewAd(ad: AdInfo) {
        scope.launch { TaskLambda2(ad, 0).invoke(this) }
    }

    /** Shows the app-open ad (the full-screen AdOverlayDialog) over the activity. */
    @JvmStatic
    fun show(activity: FragmentActivity, ad: AdInfo) {
        val options = AppOpenSettings.of(state.value)
        // A QR-only creative shows its QR as the image.
        val imageFile = if (AppUtils2.isQrAd(ad)) findAsset(ad, "qr")
        else findAsset(ad, "image") ?: findAsset(ad, "hero") ?: findAsset(ad, "poster")
        val bitmap = imageFile?.let { BitmapFactory.decodeFile(it.path) }
        val videoFile = if (ad.type == "video") findAsset(ad, "video") else null
        val compact = activity.getSystemService(ActivityManager::class.java)!!.isLowRamDevice
        val dialog = AdOverlayDialog(activity, ad, bitmap, videoFile, options, compact, null)
        activity.lifecycle.addObserver(dialog)
        showing = true
        dialog.show()
    }

    /** Tells waiting screens (StartupState) which placements have a creative ready. */
    @JvmStatic
    fun publishSlots() {
        if (!enabled) return
        scope.launch {
            AdPlacement.ALL.filter { hasSlot(it) }.forEach { slotReady.emit(it) }
        }
    }

    /**
     * One sync with the ads API: register the device when needed, refresh the manifest when it
     * expired (or always with [force]), cache the creatives' assets within the prefetch cap, upload
     * the recorded events, drop impressions older than a week.
     */
    @JvmStatic
    @Synchronized
    fun sync(force: Boolean) {
        val cfg = state.value
        if (!enabled || !cfg.adsEnabled) return
        val identity = settings
        try {
            register(cfg, identity)
            val cached = manifest
            val now = nowSec()
            if (force || cached == null || cached.isExpired(now)) refreshManifest(cfg, identity, now)
        } catch (e: AdTokenRejectedException) {
            identity.clearRegistration()
            throw e
        }
        manifest?.let { assets.trimCache(cfg.prefetchCapBytes, it.manifest.creatives) }
        uploadEvents(cfg, identity)
        db.purgeImpressions(nowSec() - 8 * 86_400)
        publishSlots()
    }

    private fun register(cfg: AdState, identity: AdsIdentity) {
        val fcmToken = identity.prefs.getString("fcm_token", "")!!
        val fingerprint = "${identity.installId}|$fcmToken|${AdState.APP_VERSION}"
        if (identity.isRegistered() && identity.prefs.getString("register_fingerprint", null) == fingerprint) return
        val answer = api.register(cfg.apiBaseUrl, identity, fcmToken)
        identity.prefs.edit()
            .putString("device_token", answer.deviceToken)
            .putString("device_short", answer.deviceShort)
            .putString("qr_key", answer.qrKey)
            .putString("register_fingerprint", fingerprint)
            .apply()
    }

    private fun refreshManifest(cfg: AdState, identity: AdsIdentity, now: Long) {
        val placements = ArrayList(AdPlacement.ALL.filter { cfg.isEnabled(it) }.map { it.name })
        val capsSeen = LinkedHashMap<String, CapSeen>()
        manifest?.manifest?.creatives?.forEach { ad ->
            capsSeen[ad.capKey] = CapSeen(db.countImpressions(ad.capKey, now - 86_400), db.countImpressions(ad.capKey, now - 7 * 86_400))
        }
        val request = ManifestRequest(Locale.getDefault().toLanguageTag(), false, "unknown", false, placements, capsSeen)
        val fresh = api.manifest(cfg.apiBaseUrl, identity, request)
        val ttl = if (fresh.ttlSec > 0) fresh.ttlSec else cfg.manifestTtlSec
        val offset = if (fresh.serverTime > 0) fresh.serverTime - now else 0L
        val cachedManifest = CachedManifest(fresh, now, ttl, offset)
        manifest = cachedManifest
        manifestFile.writeText(JsonHolder.json.encodeToString(ManifestSerializer, cachedManifest))
    }

    private fun uploadEvents(cfg: AdState, identity: AdsIdentity) {
        @Suppress("UNCHECKED_CAST")
        val serializer = AdEventSerializer.instance as KSerializer<AdEvent>
        while (true) {
            val rows = db.pendingEvents().take(cfg.batchSize)
            if (rows.isEmpty()) return
            val events = rows.map { JsonHolder.json.decodeFromString(serializer, it.json) }
            api.events(cfg.apiBaseUrl, identity, EventBatch(events))
            db.deleteEventsUpTo(rows.last().id)
        }
    }

    @JvmStatic
    fun nowSec(): Long = System.currentTimeMillis() / 1000
}
