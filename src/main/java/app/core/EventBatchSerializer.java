/*
 * Serializes and deserializes an EventBatch through kotlinx.serialization as a structure with one
 * element, events. The static block creates the shared instance and a one-element descriptor that
 * points back to this serializer. The element's serializer comes from
 * EventBatch.serializerLazies[0], so it is resolved only when first needed, and childSerializers,
 * serialize and deserialize all share it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class EventBatchSerializer implements GeneratedSerializer {
    public static final EventBatchSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        EventBatchSerializer eventBatchSerializer = new EventBatchSerializer();
        instance = eventBatchSerializer;
        // The serial name and the element count of 1 define the structure; index 0 is the only
        // valid element index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.EventBatch", eventBatchSerializer, 1);
        // false marks events as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("events", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) EventBatch.serializerLazies[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = EventBatch.serializerLazies;
        boolean reading = true;
        // Bit 0 records whether events was read, and it is passed to the EventBatch constructor
        // along with the list.
        int seenMask = 0;
        List list = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements in this
            // structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                // Any index other than 0 means the input holds a field the descriptor does not
                // declare, so decoding stops with an exception.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The list read so far is passed back in, so if events appears twice the decoder
                // can merge into or replace the earlier value.
                list = beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                seenMask = 1;
            }
        }
        // endStructure has to come after the loop so the decoder consumes the end of the structure
        // before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new EventBatch(list, seenMask);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        EventBatch value = (EventBatch) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // events is always written at index 0; no default is skipped.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) EventBatch.serializerLazies[0].getValue(), value.events);
        beginStructure.endStructure(serialDescriptor);
    }
}
