package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The ads manifest the ads API answers ("tss.t.youtube.tv.ads.Manifest"): its version, the
 * server's clock (epoch seconds), how long it stays fresh, and the creatives.
 */
class Manifest(
    @JvmField val version: String,
    @JvmField val serverTime: Long,
    @JvmField val ttlSec: Long,
    @JvmField val creatives: List<AdInfo>,
) {
    override fun equals(other: Any?): Boolean =
        other is Manifest && version == other.version && serverTime == other.serverTime &&
            ttlSec == other.ttlSec && creatives == other.creatives

    override fun hashCode(): Int = ((version.hashCode() * 31 + serverTime.hashCode()) * 31 + ttlSec.hashCode()) * 31 + creatives.hashCode()

    override fun toString(): String = "Manifest(version=$version, serverTime=$serverTime, ttlSec=$ttlSec, creatives=$creatives)"

    companion object {
        fun serializer(): KSerializer<Manifest> = ManifestBodySerializer
    }
}

/** JSON form of [Manifest]: {"version", "serverTime", "ttlSec", "creatives": [...]}. */
object ManifestBodySerializer : KSerializer<Manifest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.Manifest")
    private val creativesSerializer = ListSerializer(AdInfoSerializer)

    override fun deserialize(decoder: Decoder): Manifest {
        val json = (decoder as JsonDecoder).json
        val o = decoder.decodeJsonElement().jsonObject
        return Manifest(
            version = o["version"]?.jsonPrimitive?.contentOrNull ?: "",
            serverTime = o["serverTime"]?.jsonPrimitive?.longOrNull ?: 0L,
            ttlSec = o["ttlSec"]?.jsonPrimitive?.longOrNull ?: 0L,
            creatives = o["creatives"]?.let { json.decodeFromJsonElement(creativesSerializer, it) } ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: Manifest) {
        val json = (encoder as JsonEncoder).json
        encoder.encodeJsonElement(buildJsonObject {
            put("version", value.version)
            put("serverTime", value.serverTime)
            put("ttlSec", value.ttlSec)
            put("creatives", json.encodeToJsonElement(creativesSerializer, value.creatives))
        })
    }
}

/** JSON form of [CachedManifest], the manifest as kept on the device between starts. */
object ManifestSerializer : KSerializer<CachedManifest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.CachedManifest")

    override fun deserialize(decoder: Decoder): CachedManifest {
        val json = (decoder as JsonDecoder).json
        val o = decoder.decodeJsonElement().jsonObject
        return CachedManifest(
            json.decodeFromJsonElement(ManifestBodySerializer, o.getValue("manifest")),
            o.getValue("fetchedAtLocal").jsonPrimitive.long,
            o.getValue("ttlSec").jsonPrimitive.long,
            o.getValue("clockOffsetSec").jsonPrimitive.long,
        )
    }

    override fun serialize(encoder: Encoder, value: CachedManifest) {
        val json = (encoder as JsonEncoder).json
        encoder.encodeJsonElement(buildJsonObject {
            put("manifest", json.encodeToJsonElement(ManifestBodySerializer, value.manifest))
            put("fetchedAtLocal", value.fetchedAtLocal)
            put("ttlSec", value.ttlSec)
            put("clockOffsetSec", value.clockOffsetSec)
        })
    }
}
