package app.core;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.jvm.functions.Function0;

/**
 * Một Function0 dùng chung gọi một trong hai accessor tĩnh của
 * {@link WrapperMediaItem} theo {@code id}.
 */
public final class MediaItemGetter implements Function0 {

    public final int id;
    public final WrapperMediaItem item;

    public MediaItemGetter(WrapperMediaItem item, int i) {
        this.id = i;
        this.item = item;
    }

    /**
     * id 0 calls v and any other id calls c. Nothing is cached between calls.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: return WrapperMediaItem.v(this.item);
            default: return WrapperMediaItem.c(this.item);
        }
    }
}
