/*
 * Returns the shared AdFreePlanSerializer instance as the kotlinx serializer for AdFreePlan.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer<AdFreePlan> serializer() {
        return AdFreePlanSerializer.INSTANCE;
    }
}
