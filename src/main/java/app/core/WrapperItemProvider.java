/*
 * Lazy value bound to one WrapperMediaItem. Invoking it returns the static helper e applied to the
 * item when kind is 0, or w for any other kind.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class WrapperItemProvider implements Function0 {
    public final int kind;
    public final WrapperMediaItem item;

    public WrapperItemProvider(WrapperMediaItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WrapperMediaItem.e(this.item);
            default:
                return WrapperMediaItem.w(this.item);
        }
    }
}
