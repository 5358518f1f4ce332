package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The ads configuration from Remote Config (`ads_*`, `adfree_*`), as AppRemoteConfig.applyAdsConfig
 * builds it. [placements] holds one JSON object per placement name ("enabled", "delaySec",
 * "position", "size", ...), which the getters below read.
 */
class AdState(
    @JvmField val adsEnabled: Boolean = false,
    @JvmField val placements: Map<String, JsonObject> = emptyMap(),
    @JvmField val apiBaseUrl: String = "",
    @JvmField val qrBaseUrl: String = "",
    @JvmField val manifestTtlSec: Long = 21_600L,
    @JvmField val firstSessionGraceHours: Long = 24L,
    @JvmField val globalCaps: GlobalCaps = GlobalCaps(),
    @JvmField val batchSize: Int = 50,
    @JvmField val flushSec: Long = 60L,
    @JvmField val debugDeviceCodes: Set<String> = emptySet(),
    @JvmField val minAppVersion: Long = 0L,
    @JvmField val prefetchCapBytes: Long = 60L * 1024 * 1024,
    @JvmField val adFree: AdFreeConfig = AdFreeConfig(),
    @JvmField val inlineAds: List<InlineAdConfig> = emptyList(),
) {
    /** Ads are on, the app is recent enough, and the placement is configured and not switched off. */
    fun isEnabled(placement: AdPlacement): Boolean {
        val cfg = placements[placement.name] ?: return false
        return adsEnabled && APP_VERSION >= minAppVersion &&
            cfg["enabled"]?.jsonPrimitive?.booleanOrNull != false
    }

    fun getLong(placement: AdPlacement, key: String, default: Long): Long =
        placements[placement.name]?.get(key)?.jsonPrimitive?.longOrNull ?: default

    fun getStr(placement: AdPlacement, key: String, default: String): String =
        placements[placement.name]?.get(key)?.jsonPrimitive?.contentOrNull ?: default

    fun getBoolean(placement: AdPlacement, key: String): Boolean =
        placements[placement.name]?.get(key)?.jsonPrimitive?.booleanOrNull ?: false

    companion object {
        /** The app's version code, as the manifest request sends it. */
        const val APP_VERSION = 260401014L
    }
}

/** The ad-free plan offer (`adfree_*`): the bank account to pay to, the memo prefix and the plans. */
class AdFreeConfig(
    @JvmField val enabled: Boolean = false,
    @JvmField val bank: AdFreeBank = AdFreeBank(),
    @JvmField val memoPrefix: String = "TSTUBE",
    @JvmField val plans: List<AdFreePlan> = emptyList(),
)

/** An inline ad of `ads_inline`: a title, a thumbnail and a link, shown among the home rows. */
class InlineAdConfig(
    @JvmField val adId: String,
    @JvmField val title: String,
    @JvmField val thumbUrl: String,
    @JvmField val linkUrl: String,
) {
    override fun equals(other: Any?): Boolean =
        other is InlineAdConfig && adId == other.adId && title == other.title &&
            thumbUrl == other.thumbUrl && linkUrl == other.linkUrl

    override fun hashCode(): Int = ((adId.hashCode() * 31 + title.hashCode()) * 31 + thumbUrl.hashCode()) * 31 + linkUrl.hashCode()

    companion object {
        fun serializer(): KSerializer<InlineAdConfig> = InlineAdConfigSerializer
    }
}

object InlineAdConfigSerializer : KSerializer<InlineAdConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.InlineAdConfig")

    override fun deserialize(decoder: Decoder): InlineAdConfig {
        val o = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        fun str(key: String) = o[key]?.jsonPrimitive?.contentOrNull?.trim() ?: ""
        return InlineAdConfig(str("adId"), str("title"), str("thumbUrl"), str("linkUrl"))
    }

    override fun serialize(encoder: Encoder, value: InlineAdConfig) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("adId", value.adId)
            put("title", value.title)
            put("thumbUrl", value.thumbUrl)
            put("linkUrl", value.linkUrl)
        })
    }
}

/**
 * An `ads_inline` entry is active unless "active" is false, and only between its "start" and "end"
 * (epoch seconds) when they are given.
 */
fun JsonObject.isInlineActive(): Boolean {
    if (this["active"]?.jsonPrimitive?.booleanOrNull == false) return false
    val now = System.currentTimeMillis() / 1000
    val start = this["start"]?.jsonPrimitive?.longOrNull ?: 0L
    val end = this["end"]?.jsonPrimitive?.longOrNull ?: 0L
    return now >= start && (end <= 0L || now < end)
}
