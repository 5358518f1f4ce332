/*
 * Returns the shared AdAssetSerializer instance as AdAsset's KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer<AdAsset> serializer() {
        return AdAssetSerializer.INSTANCE;
    }
}
