/*
 * Supplies a kotlinx.serialization serializer for lists of lists of Int, building a new instance
 * on each invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class NestedIntListSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer(new ArrayListSerializer(IntSerializer.INSTANCE));
    }
}
