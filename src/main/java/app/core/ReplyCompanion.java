/*
 * Returns the shared serializer instance for CapSeen.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ReplyCompanion {
    public final KSerializer<CapSeen> serializer() {
        return CapSeenSerializer.INSTANCE;
    }
}
