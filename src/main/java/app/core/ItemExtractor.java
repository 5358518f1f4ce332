/*
 * Small Function1 whose behaviour is chosen by kind, for use where a single function object is
 * expected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlin.jvm.functions.Function1;

public final class ItemExtractor implements Function1 {
    public final int kind;

    public ItemExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                // Kind 0 is a character test that is true only for ':'.
                return ((Character) value).charValue() == ':';
            }
            case 1: {
                Throwable e = (Throwable) value;
                Intrinsics.checkNotNullParameter(e, "it");
                // Kind 1 returns the throwable's cause, which is null when it has none.
                return e.getCause();
            }
            default: {
                MediaItem item = (MediaItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                // Any other kind maps a MediaItem to its video id.
                return item.getVideoId();
            }
        }
    }
}
