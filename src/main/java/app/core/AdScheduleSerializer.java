/*
 * Serializes an ad schedule with optional start and end longs and a dayparts list, fetching the
 * list's serializer lazily from slot 2 of AdSchedule.serializers. Decoding fills only the elements
 * present and passes a bitmask of which ones arrived to the AdSchedule constructor. Encoding omits
 * any element still at its default of zero or an empty list, unless the output format asks for
 * defaults to be written.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class AdScheduleSerializer implements GeneratedSerializer {
    public static final AdScheduleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdScheduleSerializer adScheduleSerializer = new AdScheduleSerializer();
        INSTANCE = adScheduleSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.AdSchedule", adScheduleSerializer, 3);
        // The true flag marks each element optional, so inputs may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("start", true);
        pluginGeneratedSerialDescriptor.addElement("end", true);
        pluginGeneratedSerialDescriptor.addElement("dayparts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 2 of the lazy array is read; the two long elements use the shared
        // LongSerializer.
        Lazy[] lazyArr = AdSchedule.serializers;
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AdSchedule.serializers;
        // Missing elements keep these starting values: a null list, zero start and end, and an
        // empty mask.
        List list = null;
        long j = 0;
        long j2 = 0;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    // The bits are 1 for start, 2 for end and 4 for dayparts, so input holding
                    // only end and dayparts yields 6.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    j2 = beginStructure.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The list decoded so far is handed in as the previous value for this element.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list);
                    i |= 4;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first, ahead of start, end and the list.
        return new AdSchedule(i, j, j2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdSchedule self = (AdSchedule) value;
        Intrinsics.checkNotNullParameter(self, "value");
        List dayparts = self.dayparts;
        long j = self.end;
        long j2 = self.start;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AdSchedule.serializers;
        // Each long is written only if the format wants defaults or the value is not 0. With start
        // 0, end 500, an empty dayparts list and defaults off, only end is emitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || j2 != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 0, j2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || j != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 1, j);
        }
        // Dayparts are skipped only when the list equals the empty list and the format does not
        // ask for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(dayparts, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), dayparts);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
