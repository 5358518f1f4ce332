/*
 * Defers one of two static WrapperMediaItem helpers on a held item until invoke is called: kind 0
 * calls n, and every other kind calls u.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class WrapperItemFunction implements Function0 {
    public final int kind;
    public final WrapperMediaItem item;

    public WrapperItemFunction(WrapperMediaItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Each invoke recomputes the value through the helper, and no result is kept between
        // calls.
        switch (this.kind) {
            case 0:
                result = WrapperMediaItem.n(this.item);
                return result;
            default:
                result = WrapperMediaItem.u(this.item);
                return result;
        }
    }
}
