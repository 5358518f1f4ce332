/*
 * Converts an ad-free plan between an AdFreePlan object and any kotlinx.serialization format,
 * through one shared instance and a static descriptor of three elements: id as a string, amount as
 * a long and days as an int. Decoding reads elements in whatever order the format yields them and
 * records which ones arrived in a bitmask. Encoding writes all three in index order. Element
 * indexes 0, 1 and 2 tie childSerializers, deserialize and serialize together, so a change to one
 * must be mirrored in the others.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class AdFreePlanSerializer implements GeneratedSerializer {
    public static final AdFreePlanSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdFreePlanSerializer adFreePlanSerializer = new AdFreePlanSerializer();
        INSTANCE = adFreePlanSerializer;
        // The element count passed here, 3, has to match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.AdFreePlan", adFreePlanSerializer, 3);
        // The false flag declares each element non-optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("days", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order matches the element indexes: string for id, long for amount, int for days.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // These starting values stand when an element never appears: a null id, zero amount and
        // days, and an empty mask.
        String str = null;
        long j = 0;
        int i = 0;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any index above 2 throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        i2 = beginStructure.decodeIntElement(serialDescriptor, 2);
                        // Each element sets its own bit: 1 for id, 2 for amount and 4 for days. A
                        // full input gives a mask of 7, and input missing only amount gives 5.
                        i |= 4;
                    } else {
                        j = beginStructure.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order differs from the element order: amount comes first, then id, the
        // seen-bits mask and days.
        return new AdFreePlan(j, str, i, i2);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        AdFreePlan value2 = (AdFreePlan) value;
        // A null value is rejected before anything is written.
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value2.id);
        beginStructure.encodeLongElement(serialDescriptor, 1, value2.amount);
        beginStructure.encodeIntElement(serialDescriptor, 2, value2.days);
        beginStructure.endStructure(serialDescriptor);
    }
}
