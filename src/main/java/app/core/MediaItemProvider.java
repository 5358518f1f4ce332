/*
 * Supplies a value from a stored WrapperMediaItem on each invoke: kind 0 returns
 * WrapperMediaItem.g of the item and any other kind returns WrapperMediaItem.f. Nothing is cached,
 * so every call makes the call again.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class MediaItemProvider implements Function0 {
    public final int kind;
    public final WrapperMediaItem item;

    public MediaItemProvider(WrapperMediaItem wrapperMediaItem, int i) {
        this.kind = i;
        this.item = wrapperMediaItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WrapperMediaItem.g(this.item);
            default:
                return WrapperMediaItem.f(this.item);
        }
    }
}
