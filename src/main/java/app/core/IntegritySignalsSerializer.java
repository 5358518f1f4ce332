package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for IntegritySignals. Element indexes 0 to 6 must agree across the descriptor,
 * childSerializers, deserialize and serialize, so a field change has to touch all four.
 */
public final class IntegritySignalsSerializer implements GeneratedSerializer {
    public static final IntegritySignalsSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        IntegritySignalsSerializer integritySignalsSerializer = new IntegritySignalsSerializer();
        instance = integritySignalsSerializer;
        // The element count of 7 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.security.IntegritySignals", integritySignalsSerializer, 7);
        pluginDescriptor.addElement("appCert", false);
        pluginDescriptor.addElement("nativeTrusted", false);
        pluginDescriptor.addElement("debuggable", false);
        pluginDescriptor.addElement("installer", false);
        pluginDescriptor.addElement("hasGms", false);
        // The true flag makes integrityTs and integrityToken optional. They may be missing from
        // input and are left out of output when they hold their default.
        pluginDescriptor.addElement("integrityTs", true);
        pluginDescriptor.addElement("integrityToken", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSer = StringSerializer.INSTANCE;
        // One serializer per element, in index order. Only the token is nullable.
        return new KSerializer[]{stringSer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String appCert = null;
        String installer = null;
        // Values used when an element is absent: 0 for the timestamp, false for the flags and null
        // for strings. They are passed on together with the mask, whose bits tell which ones were
        // actually read.
        long ts = 0;
        String token = null;
        // bit set of the elements that were present in the input
        int mask = 0;
        boolean nativeTrusted = false;
        boolean debuggable = false;
        boolean hasGms = false;
        while (true) {
            int element = input.decodeElementIndex(serialDesc);
            switch (element) {
                // decodeElementIndex returns -1 once the structure is exhausted. The object is
                // built only after endStructure.
                case -1:
                    input.endStructure(serialDesc);
                    return new IntegritySignals(mask, appCert, nativeTrusted, debuggable, installer, hasGms, ts, token);
                // Bit n stands for element n. For example, reading appCert and hasGms gives 1 | 16
                // = 17.
                case 0:
                    appCert = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    nativeTrusted = input.decodeBooleanElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    debuggable = input.decodeBooleanElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    installer = input.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    hasGms = input.decodeBooleanElement(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    ts = input.decodeLongElement(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    // The current token is handed in as the previous value. An explicit null in
                    // the input yields null.
                    token = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, token);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 fails the decode instead of being skipped.
                    throw new UnknownFieldException(element);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        IntegritySignals value = (IntegritySignals) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String appCert = value.appCert;
        boolean nativeTrusted = value.nativeTrusted;
        boolean debuggable = value.debuggable;
        String installer = value.installer;
        boolean hasGms = value.hasGms;
        long ts = value.integrityTs;
        String token = value.integrityToken;
        // Elements 0 to 4 are always written, including empty strings and false.
        output.encodeStringElement(serialDesc, 0, appCert);
        output.encodeBooleanElement(serialDesc, 1, nativeTrusted);
        output.encodeBooleanElement(serialDesc, 2, debuggable);
        output.encodeStringElement(serialDesc, 3, installer);
        output.encodeBooleanElement(serialDesc, 4, hasGms);
        // ts is written when the encoder is set to encode defaults or when it is nonzero.
        // Otherwise it is omitted, and decoding falls back to 0.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || ts != 0) {
            output.encodeLongElement(serialDesc, 5, ts);
        }
        // Same rule for the token, with null as the default.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || token != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, token);
        }
        output.endStructure(serialDesc);
    }
}
