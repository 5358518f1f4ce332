/*
 * Supplies the shared ManifestSerializer instance as the serializer for CachedManifest values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer<CachedManifest> serializer() {
        return ManifestSerializer.INSTANCE;
    }
}
