package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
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
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * One creative of the ads manifest ("tss.t.youtube.tv.ads.AdInfo"): the placements it may fill,
 * its texts, its media type ("image", "video" or "vast"), its assets by role ("image", "poster",
 * "hero", "video", "qr"), the landing url behind its QR, its frequency caps and its schedule.
 */
class AdInfo(
    @JvmField val id: String,
    @JvmField val campaignId: String = "",
    @JvmField val format: String = "",
    @JvmField val type: String = "image",
    @JvmField val placements: List<String> = emptyList(),
    @JvmField val title: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val description: String = "",
    @JvmField val caption: String = "",
    @JvmField val headline: String = "",
    @JvmField val label: String = "",
    @JvmField val url: String = "",
    @JvmField val assets: Map<String, AdAsset> = emptyMap(),
    @JvmField val qrRecord: AdBankRecord? = null,
    @JvmField val durationSec: Int = 0,
    @JvmField val fastRepeat: Boolean = false,
    @JvmField val capKey: String = id,
    @JvmField val capDay: Int = 0,
    @JvmField val capWeek: Int = 0,
    @JvmField val priority: Int = 0,
    @JvmField val schedule: AdSchedule? = null,
) {
    /** The image a card shows; an impression of a card is reported once per image. */
    @JvmField val imageKey: String? = (assets["image"] ?: assets["poster"] ?: assets["hero"])
        ?.let { it.sha256.ifEmpty { it.url } }

    override fun equals(other: Any?): Boolean =
        other is AdInfo && AdInfoSerializer.toJson(this) == AdInfoSerializer.toJson(other)

    override fun hashCode(): Int = AdInfoSerializer.toJson(this).hashCode()

    override fun toString(): String = "AdInfo(id=$id, type=$type, placements=$placements, title=$title)"

    companion object {
        fun serializer(): KSerializer<AdInfo> = AdInfoSerializer
    }
}

/** JSON form of [AdInfo]: the keys are the field names ("qr" for [AdInfo.qrRecord]); only "id" is required. */
object AdInfoSerializer : KSerializer<AdInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.AdInfo")

    @Suppress("UNCHECKED_CAST")
    private val assetMap = MapSerializer(String.serializer(), AdAssetSerializer.INSTANCE as KSerializer<AdAsset>)

    @Suppress("UNCHECKED_CAST")
    private val scheduleSerializer = AdScheduleSerializer.INSTANCE as KSerializer<AdSchedule>

    override fun deserialize(decoder: Decoder): AdInfo {
        val json = (decoder as JsonDecoder).json
        val o = decoder.decodeJsonElement().jsonObject
        fun str(key: String) = o[key]?.jsonPrimitive?.contentOrNull ?: ""
        fun int(key: String) = o[key]?.jsonPrimitive?.intOrNull ?: 0
        val id = str("id").ifEmpty { throw SerializationException("ad without id") }
        return AdInfo(
            id = id,
            campaignId = str("campaignId"),
            format = str("format"),
            type = str("type").ifEmpty { "image" },
            placements = o["placements"]?.let { json.decodeFromJsonElement(ListSerializer(String.serializer()), it) }
                ?: emptyList(),
            title = str("title"),
            subtitle = str("subtitle"),
            description = str("description"),
            caption = str("caption"),
            headline = str("headline"),
            label = str("label"),
            url = str("url"),
            assets = o["assets"]?.let { json.decodeFromJsonElement(assetMap, it) } ?: emptyMap(),
            qrRecord = o["qr"]?.let { json.decodeFromJsonElement(SerializerRegistry2, it) },
            durationSec = int("durationSec"),
            fastRepeat = o["fastRepeat"]?.jsonPrimitive?.booleanOrNull ?: false,
            capKey = str("capKey").ifEmpty { id },
            capDay = int("capDay"),
            capWeek = int("capWeek"),
            priority = int("priority"),
            schedule = o["schedule"]?.let { json.decodeFromJsonElement(scheduleSerializer, it) },
        )
    }

    override fun serialize(encoder: Encoder, value: AdInfo) {
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))
    }

    fun toJson(ad: AdInfo): JsonObject {
        val json = JsonHolder.json
        return buildJsonObject {
            put("id", ad.id)
            put("campaignId", ad.campaignId)
            put("format", ad.format)
            put("type", ad.type)
            put("placements", json.encodeToJsonElement(ListSerializer(String.serializer()), ad.placements))
            put("title", ad.title)
            put("subtitle", ad.subtitle)
            put("description", ad.description)
            put("caption", ad.caption)
            put("headline", ad.headline)
            put("label", ad.label)
            put("url", ad.url)
            put("assets", json.encodeToJsonElement(assetMap, ad.assets))
            ad.qrRecord?.let { put("qr", json.encodeToJsonElement(SerializerRegistry2, it)) }
            put("durationSec", ad.durationSec)
            put("fastRepeat", ad.fastRepeat)
            put("capKey", ad.capKey)
            put("capDay", ad.capDay)
            put("capWeek", ad.capWeek)
            put("priority", ad.priority)
            ad.schedule?.let { put("schedule", json.encodeToJsonElement(scheduleSerializer, it)) }
        }
    }
}
