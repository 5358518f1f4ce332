package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

// JSON serializers of the ads models whose generated serializers are not in the first commit.

private fun Decoder.jsonObject(): JsonObject = (this as JsonDecoder).decodeJsonElement().jsonObject
private fun JsonObject.str(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

/** "tss.t.youtube.tv.ads.GlobalCaps": perHour, perDay, minGapSec; absent ones keep their defaults. */
object GlobalCapsSerializer : KSerializer<GlobalCaps> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.GlobalCaps")

    override fun deserialize(decoder: Decoder): GlobalCaps {
        val o = decoder.jsonObject()
        val perHour = o["perHour"]?.jsonPrimitive?.intOrNull
        val perDay = o["perDay"]?.jsonPrimitive?.intOrNull
        val minGap = o["minGapSec"]?.jsonPrimitive?.longOrNull
        val seen = (if (perHour != null) 1 else 0) or (if (perDay != null) 2 else 0) or (if (minGap != null) 4 else 0)
        return GlobalCaps(seen, perHour ?: 0, perDay ?: 0, minGap ?: 0L)
    }

    override fun serialize(encoder: Encoder, value: GlobalCaps) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("perHour", value.maxPerHour)
            put("perDay", value.maxPerDay)
            put("minGapSec", value.minGapSeconds)
        })
    }
}

/** Companion of [AdFreeBank]. */
class AdFreeBankCompanion {
    fun serializer(): KSerializer<AdFreeBank> = AdFreeBankSerializer
}

/** "tss.t.youtube.tv.ads.AdFreeBank": bin, accountNo, accountName, bankName, each optional. */
object AdFreeBankSerializer : KSerializer<AdFreeBank> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.AdFreeBank")
    private val keys = listOf("bin", "accountNo", "accountName", "bankName")

    override fun deserialize(decoder: Decoder): AdFreeBank {
        val o = decoder.jsonObject()
        val values = keys.map { o.str(it) }
        val mask = values.foldIndexed(0) { i, m, v -> if (v != null) m or (1 shl i) else m }
        return AdFreeBank(values[0] ?: "", mask, values[1] ?: "", values[2] ?: "", values[3] ?: "")
    }

    override fun serialize(encoder: Encoder, value: AdFreeBank) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("bin", value.bin)
            put("accountNo", value.accountNo)
            put("accountName", value.accountName)
            put("bankName", value.bankName)
        })
    }
}

/** Companion of [AdTheme]. */
class AdThemeCompanion {
    fun serializer(): KSerializer<AdTheme> = AdThemeSerializer
}

/** "tss.t.youtube.tv.ads.AdTheme": accent and bg colours, both optional. */
object AdThemeSerializer : KSerializer<AdTheme> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.AdTheme")

    override fun deserialize(decoder: Decoder): AdTheme {
        val o = decoder.jsonObject()
        val accent = o.str("accent")
        val bg = o.str("bg")
        return AdTheme((if (accent != null) 1 else 0) or (if (bg != null) 2 else 0), accent ?: "", bg ?: "")
    }

    override fun serialize(encoder: Encoder, value: AdTheme) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("accent", value.accent)
            put("bg", value.background)
        })
    }
}

/** The QR block of a creative: "text" (optional) and "scanHint" (optional). */
object SerializerRegistry2 : KSerializer<AdBankRecord> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tss.t.youtube.tv.ads.AdQr")

    override fun deserialize(decoder: Decoder): AdBankRecord {
        val o = decoder.jsonObject()
        return AdBankRecord(o.str("text") ?: "", o.str("scanHint"))
    }

    override fun serialize(encoder: Encoder, value: AdBankRecord) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("text", value.text)
            value.scanHint?.let { put("scanHint", it) }
        })
    }
}

/** Companion of [ManifestRequest]. */
class ManifestRequestCompanion {
    fun serializer(): KSerializer<ManifestRequest> {
        @Suppress("UNCHECKED_CAST")
        return ManifestRequestSerializer.instance as KSerializer<ManifestRequest>
    }
}

/** Companion of [RegisterResponse]. */
class RegisterResponseCompanion {
    fun serializer(): KSerializer<RegisterResponse> {
        @Suppress("UNCHECKED_CAST")
        return RegisterResponseSerializer.INSTANCE as KSerializer<RegisterResponse>
    }
}
