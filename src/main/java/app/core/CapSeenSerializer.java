/*
 * Serializes and deserializes CapSeen records as a two-field structure of ints, using one shared
 * descriptor with elements d and w. Decoding reads elements in whatever order the decoder reports
 * them, records in a bit mask which ones arrived, and passes the mask to the CapSeen constructor.
 * Encoding always writes both fields in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class CapSeenSerializer implements GeneratedSerializer {
    public static final CapSeenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both elements are ints, so the same IntSerializer serves index 0 and index 1, matching
        // the descriptor's element order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    static {
        CapSeenSerializer cap = new CapSeenSerializer();
        INSTANCE = cap;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.CapSeen", cap, 2);
        // Each element is added with optional set to false, so the descriptor declares both d and
        // w as required.
        pluginGeneratedSerialDescriptor.addElement("d", false);
        pluginGeneratedSerialDescriptor.addElement("w", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CapSeen deserialize(Decoder decoder) {
        int _day;
        int _week;
        int i;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder d2 = decoder.beginStructure(descriptor2);
        // Both values start at 0, so an element missing from the input leaves 0 in place; the mask
        // tells CapSeen which values were actually read.
        int _week2 = 0;
        boolean _YES_DECODE = true;
        int _mask = 0;
        int _day2 = 0;
        while (_YES_DECODE) {
            // An index of -1 means the decoder has no more elements; any index other than 0 or 1
            // is rejected with UnknownFieldException.
            int i2 = d2.decodeElementIndex(descriptor2);
            switch (i2) {
                case -1: {
                    _YES_DECODE = false;
                    continue;
                }
                case 0: {
                    _day = d2.decodeIntElement(descriptor2, 0);
                    // Bit 1 marks day as present and bit 2 marks week, so a record with both
                    // fields ends with mask 3.
                    i = _mask | 1;
                    break;
                }
                case 1: {
                    // _week briefly holds the day decoded earlier, so copying it back into _day
                    // leaves day unchanged when the loop stores _day into _day2.
                    _week = _day2;
                    _week2 = d2.decodeIntElement(descriptor2, 1);
                    i = _mask | 2;
                    _day = _week;
                    break;
                }
                default: {
                    _week = _day2;
                    throw new UnknownFieldException(i2);
                }
            }
            int _mask2 = i;
            _day2 = _day;
            _mask = _mask2;
        }
        // endStructure closes the structure opened by beginStructure before CapSeen is built from
        // the mask, day and week.
        d2.endStructure(descriptor2);
        return new CapSeen(_mask, _day2, _week2);
    }

    @Override
    public final void serialize(Encoder encoder, Object o1) {
        CapSeen value = (CapSeen) o1;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Index 0 carries day and index 1 carries week, the same order deserialize expects.
        output.encodeIntElement(descriptor2, 0, value.day);
        output.encodeIntElement(descriptor2, 1, value.week);
        output.endStructure(descriptor2);
    }
}
