/*
 * Zero-argument function bound to one wrapper media item; each invoke returns WrapperMediaItem.q
 * for kind 0 or WrapperMediaItem.y for any other kind, recomputed on every call.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class WrapperItemInvoker implements Function0 {
    public final int kind;
    public final WrapperMediaItem item;

    public WrapperItemInvoker(WrapperMediaItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return WrapperMediaItem.q(item);
            }
            default: {
                return WrapperMediaItem.y(item);
            }
        }
    }
}
