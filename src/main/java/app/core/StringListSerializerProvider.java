/*
 * Each invoke builds a new kotlinx serializer for a list of strings from the shared String
 * serializer.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class StringListSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }
}
