/*
 * Supplies the serializer for ItemData, which is always the shared RegisterRequestSerializer
 * instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer<ItemData> serializer() {
        return RegisterRequestSerializer.INSTANCE;
    }
}
