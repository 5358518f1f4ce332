/*
 * Returns the shared AdScheduleSerializer instance as the kotlinx serializer for AdSchedule.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer<AdSchedule> serializer() {
        return AdScheduleSerializer.INSTANCE;
    }
}
