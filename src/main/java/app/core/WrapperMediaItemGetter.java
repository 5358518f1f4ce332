/*
 * Defers a call on a WrapperMediaItem as a no-arg function. Index 0 returns
 * WrapperMediaItem.D(item) and any other index returns WrapperMediaItem.t(item), and the call runs
 * again on each invoke.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class WrapperMediaItemGetter implements Function0 {
    public final int index;
    public final WrapperMediaItem item;

    public WrapperMediaItemGetter(WrapperMediaItem wrapperMediaItem, int i) {
        this.index = i;
        this.item = wrapperMediaItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return WrapperMediaItem.D(this.item);
            default:
                return WrapperMediaItem.t(this.item);
        }
    }
}
