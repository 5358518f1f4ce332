package app.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;

/** The body of an events upload ("tss.t.youtube.tv.ads.EventBatch"): {"events": [AdEvent...]}. */
public final class EventBatch {
    /** The element serializer of events, made once when first needed. */
    public static final Lazy[] serializerLazies = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AdEventSerializer.instance))
    };
    public final List events;

    public EventBatch(List events) {
        this.events = events;
    }

    /** Deserialization constructor: events (bit 0) is required. */
    public EventBatch(List events, int seenMask) {
        if ((seenMask & 1) == 0) {
            ChatMessages.throwMissingFieldException(seenMask, 1, EventBatchSerializer.instance.getDescriptor());
        }
        this.events = events;
    }
}
