package app.core

import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Records what the ads do: every event (impression, close, quartile, QR view, error...) becomes an
 * AdEvent kept in ad_events until the sync uploads it, and is also logged to analytics; an
 * impression is also kept in ad_impressions for the frequency caps.
 */
object AdTracker {

    /**
     * Records the event [name] of the creative [creativeId]. [requestId] names the showing (one
     * per dialog or session), [tag] the code shown with its QR; [params] go into the event's props,
     * and a "placement" among them names the placement.
     */
    @JvmStatic
    @JvmOverloads
    fun track(name: String, creativeId: String?, ad: AdInfo?, requestId: String?, tag: String?, params: Map<*, *>? = null) {
        val repo = AdRepository
        if (!repo.enabled) return
        val props = buildJsonObject {
            params?.forEach { (key, value) ->
                when (value) {
                    null -> Unit
                    is Number -> put(key.toString(), value)
                    is Boolean -> put(key.toString(), value)
                    else -> put(key.toString(), value.toString())
                }
            }
        }
        val placement = params?.get("placement")?.toString() ?: ad?.placements?.firstOrNull()
        val now = System.currentTimeMillis()
        val event = AdEvent(
            UUID.randomUUID().toString(), name, now / 1000, repo.settings.installId, repo.sessionId,
            AdState.APP_VERSION, placement, ad?.campaignId, creativeId, requestId, tag,
            repo.manifest?.manifest?.version, props,
        )
        @Suppress("UNCHECKED_CAST")
        val json = JsonHolder.json.encodeToString(AdEventSerializer.instance as KSerializer<AdEvent>, event)
        AnalyticsLogger.logEvent(mapOf("creative_id" to creativeId, "placement" to placement), name)
        repo.scope.launch { repo.db.insertEvent(json, now) }
    }

    /** An ad was shown: the "ad_impression" event, and a row for the caps. */
    @JvmStatic
    fun logImpression(ad: AdInfo, impressionId: String, tag: String?, params: Map<*, *>) {
        val repo = AdRepository
        if (!repo.enabled) return
        track("ad_impression", ad.id, ad, impressionId, tag, params)
        val placement = params["placement"]?.toString() ?: ad.placements.firstOrNull() ?: ""
        val entity = AdImpressionEntity(0L, ad.id, ad.capKey, placement, AdRepository.nowSec())
        repo.scope.launch { repo.db.insertImpression(entity) }
    }

    /**
     * The link the ad's QR carries: the creative's own QR text, or, for an ad with a landing url,
     * the ads API's QR redirect (ads_qr_base_url) naming the creative, the device and [tag], so the
     * server can confirm the scan (ad_scan_ack). Null when the ad has neither.
     */
    @JvmStatic
    fun trackingUrl(ad: AdInfo, tag: String): String? {
        val text = ad.qrRecord?.text
        if (!text.isNullOrEmpty()) return text
        if (ad.url.isEmpty()) return null
        val device = AdRepository.settings.prefs.getString("device_short", "")
        return "${AdRepository.state.value.qrBaseUrl}${ad.id}?d=$device&n=$tag"
    }
}
