package app.core;

import kotlinx.serialization.KSerializer;

/** Companion of IntegritySignals. */
public final class IntegritySignalsCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<IntegritySignals> serializer() {
        return (KSerializer<IntegritySignals>) (KSerializer) IntegritySignalsSerializer.instance;
    }
}
