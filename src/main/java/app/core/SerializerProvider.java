/*
 * Returns the shared GlobalCapsSerializer instance, which kotlinx.serialization uses for
 * GlobalCaps.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer<GlobalCaps> serializer() {
        return GlobalCapsSerializer.INSTANCE;
    }
}
