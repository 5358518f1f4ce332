/*
 * Returns SerializerRegistry2.INSTANCE as the KSerializer for AdBankRecord.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class AdBankSerializerHolder {
    public final KSerializer<AdBankRecord> serializer() {
        return SerializerRegistry2.INSTANCE;
    }
}
