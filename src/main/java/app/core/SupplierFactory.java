/*
 * Supplier whose kind picks what invoke returns: kind 0 builds a new list serializer over
 * ItemSerializer.INSTANCE, and any other kind returns WebViewUtilKt.b().
 */
package app.core;

import com.dortevo.youtubeapi.app.potokennp2.misc.WebViewUtilKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class SupplierFactory implements Function0 {
    public final int kind;

    public SupplierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            default:
                return WebViewUtilKt.b();
        }
    }
}
