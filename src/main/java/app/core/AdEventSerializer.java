package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for AdEvent. The 13 element indexes must agree across the descriptor,
 * childSerializers, deserialize and serialize, and the count passed to the descriptor must match
 * the number of addElement calls.
 */
public final class AdEventSerializer implements GeneratedSerializer {
    public static final AdEventSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        AdEventSerializer adEventSerializer = new AdEventSerializer();
        instance = adEventSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.AdEvent", adEventSerializer, 13);
        // Elements 0 to 5 are required, and serialize always writes them.
        pluginGeneratedSerialDescriptor.addElement("eventId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("ts", false);
        pluginGeneratedSerialDescriptor.addElement("installId", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("appVersion", false);
        // Elements 6 to 12 are optional. Each is nullable, and it is omitted from output when null
        // unless the encoder is set to encode defaults.
        pluginGeneratedSerialDescriptor.addElement("placement", true);
        pluginGeneratedSerialDescriptor.addElement("campaignId", true);
        pluginGeneratedSerialDescriptor.addElement("creativeId", true);
        pluginGeneratedSerialDescriptor.addElement("impressionId", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        pluginGeneratedSerialDescriptor.addElement("manifestVersion", true);
        pluginGeneratedSerialDescriptor.addElement("props", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSer = StringSerializer.INSTANCE;
        // Serializers in index order: ts and appVersion are longs, props is a nullable JsonObject,
        // and every other element is a string, with 6 to 11 nullable.
        return new KSerializer[]{stringSer, stringSer, LongSerializer.INSTANCE, stringSer, stringSer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(stringSer), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String eventId = null;
        String name = null;
        String installId = null;
        String sessionId = null;
        String placement = null;
        String campaignId = null;
        String creativeId = null;
        String impressionId = null;
        String nonce = null;
        String manifestVersion = null;
        JsonObject props = null;
        // bit set of the elements that were present in the input
        int mask = 0;
        // Absent numbers stay 0, and absent strings and props stay null. The mask, not these
        // values, tells which elements were read.
        long ts = 0;
        long appVersion = 0;
        boolean reading = true;
        while (reading) {
            int element = input.decodeElementIndex(serialDesc);
            switch (element) {
                // -1 marks the end of the structure. Clearing reading lets endStructure run once
                // after the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    eventId = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    ts = input.decodeLongElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    installId = input.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    sessionId = input.decodeStringElement(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    appVersion = input.decodeLongElement(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    // Each nullable element passes its current value as the previous one. An
                    // explicit null in the input yields null.
                    placement = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, placement);
                    mask |= 64;
                    break;
                case 7:
                    campaignId = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, campaignId);
                    mask |= 128;
                    break;
                case 8:
                    creativeId = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, creativeId);
                    mask |= 256;
                    break;
                case 9:
                    impressionId = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, impressionId);
                    mask |= 512;
                    break;
                case 10:
                    nonce = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, nonce);
                    mask |= 1024;
                    break;
                case 11:
                    manifestVersion = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, manifestVersion);
                    mask |= 2048;
                    break;
                case 12:
                    props = input.decodeNullableSerializableElement(serialDesc, 12, JsonObjectSerializer.INSTANCE, props);
                    mask |= 4096;
                    break;
                default:
                    // An index outside 0 to 12 fails the decode instead of being skipped.
                    throw new UnknownFieldException(element);
            }
        }
        // endStructure runs before the event is built, so a failure there produces no object.
        input.endStructure(serialDesc);
        return new AdEvent(mask, eventId, name, ts, installId, sessionId, appVersion, placement, campaignId, creativeId, impressionId, nonce, manifestVersion, props);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AdEvent value = (AdEvent) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String eventId = value.eventId;
        String name = value.name;
        long ts = value.ts;
        String installId = value.installId;
        String sessionId = value.sessionId;
        long appVersion = value.appVersion;
        output.encodeStringElement(serialDesc, 0, eventId);
        output.encodeStringElement(serialDesc, 1, name);
        // ts and appVersion are written even when 0, unlike the optional elements below.
        output.encodeLongElement(serialDesc, 2, ts);
        output.encodeStringElement(serialDesc, 3, installId);
        output.encodeStringElement(serialDesc, 4, sessionId);
        output.encodeLongElement(serialDesc, 5, appVersion);
        // Every optional element follows the same rule: write it when defaults are encoded or when
        // it is not null.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.placement != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.placement);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.campaignId != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.campaignId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.creativeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.creativeId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.impressionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.impressionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.nonce != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.nonce);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.manifestVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.manifestVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.props != null) {
            // props is written as a nested JSON object through JsonObjectSerializer.
            output.encodeNullableSerializableElement(serialDesc, 12, JsonObjectSerializer.INSTANCE, value.props);
        }
        output.endStructure(serialDesc);
    }
}
