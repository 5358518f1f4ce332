/*
 * Lazily reads one value from a WrapperMediaItem: the constructor fixes a selector, and invoke
 * calls the matching static accessor on the captured wrapper.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

public final class WrapperMediaItemGetter2 implements Function0 {

    public final int selector;
    public final WrapperMediaItem wrapper;

    public WrapperMediaItemGetter2(WrapperMediaItem wrapperMediaItem, int i) {
        this.selector = i;
        this.wrapper = wrapperMediaItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls d; any other value calls B.
        switch (this.selector) {
            case 0:
                return WrapperMediaItem.d(this.wrapper);
            default:
                return WrapperMediaItem.B(this.wrapper);
        }
    }
}
