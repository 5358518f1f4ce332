/*
 * Serializer for a four-field register response made of three required strings and an optional
 * long expiry. The static descriptor lists the fields in index order 0 to 3, and deserialize,
 * serialize and childSerializers all rely on that order. Decoding records which fields arrived in
 * a bit mask and passes it, along with the values, to the RegisterResponse constructor. Encoding
 * always writes the strings but writes the expiry only when needed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RegisterResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor can hold a reference
     * to it.
     */
    public static final RegisterResponseSerializer INSTANCE = new RegisterResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.RegisterResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("deviceToken", false);
        pluginGeneratedSerialDescriptor.addElement("deviceShort", false);
        pluginGeneratedSerialDescriptor.addElement("qrKey", false);
        // The true flag marks expiresAt as optional; the three strings are required.
        pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers follow element index order: three strings, then a long for expiresAt.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        long expiresAt = 0;
        // Bit n of seenMask is set when element n is read: deviceToken sets 1, deviceShort 2,
        // qrKey 4 and expiresAt 8. Input with all four fields yields 15, while input lacking
        // expiresAt yields 7 and leaves expiresAt at 0.
        int seenMask = 0;
        String deviceToken = null;
        String deviceShort = null;
        String qrKey = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure index; any other index outside 0 to 3 raises
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                deviceToken = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                deviceShort = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                qrKey = beginStructure.decodeStringElement(descriptor2, 2);
                seenMask |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                expiresAt = beginStructure.decodeLongElement(descriptor2, 3);
                seenMask |= 8;
            }
        }
        // endStructure is called only after the loop has consumed every element, and before the
        // result object is built.
        beginStructure.endStructure(descriptor2);
        return new RegisterResponse(seenMask, deviceToken, deviceShort, qrKey, expiresAt);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        RegisterResponse registerResponse = (RegisterResponse) obj;
        Intrinsics.checkNotNullParameter(registerResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        long expiresAt = registerResponse.expiresAt;
        beginStructure.encodeStringElement(descriptor2, 0, registerResponse.deviceToken);
        beginStructure.encodeStringElement(descriptor2, 1, registerResponse.deviceShort);
        beginStructure.encodeStringElement(descriptor2, 2, registerResponse.qrKey);
        // expiresAt is optional and only written when it differs from its default
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || expiresAt != 0L) {
            beginStructure.encodeLongElement(descriptor2, 3, expiresAt);
        }
        beginStructure.endStructure(descriptor2);
    }
}
