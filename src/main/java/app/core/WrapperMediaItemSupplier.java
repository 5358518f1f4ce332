/*
 * Supplier over one WrapperMediaItem: kind 0 passes it to the static p and any other kind passes
 * it to h, returning that result each time invoke is called.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class WrapperMediaItemSupplier implements Function0 {
    public final int kind;
    public final WrapperMediaItem item;

    public WrapperMediaItemSupplier(WrapperMediaItem wrapperMediaItem, int i) {
        this.kind = i;
        this.item = wrapperMediaItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WrapperMediaItem.p(this.item);
            default:
                return WrapperMediaItem.h(this.item);
        }
    }
}
