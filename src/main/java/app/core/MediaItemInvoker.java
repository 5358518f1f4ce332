/*
 * Defers one of two static calls on a WrapperMediaItem until invoke runs. Kind 0 selects l and any
 * other value selects x, with the stored item as the argument.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class MediaItemInvoker implements Function0 {
    public final int kind;
    public final WrapperMediaItem item;

    public MediaItemInvoker(WrapperMediaItem wrapperMediaItem, int i) {
        this.kind = i;
        this.item = wrapperMediaItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WrapperMediaItem.l(this.item);
            default:
                return WrapperMediaItem.x(this.item);
        }
    }
}
