/*
 * Value key for a channel tab made of its kind, title and params string, compared field by field.
 * It also exposes three ChannelCategory constants as shortcuts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TabKey {
    /** The tab kinds that the channel page checks by name. */
    public static final ChannelCategory HOME = ChannelCategory.HOME;
    public static final ChannelCategory VIDEOS = ChannelCategory.VIDEOS;
    public static final ChannelCategory SEARCH = ChannelCategory.SEARCH;

    public final ChannelCategory kind;
    public final String params;
    public final String title;

    public TabKey(ChannelCategory kind, String title, String params) {
        this.kind = kind;
        this.title = title;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabKey)) {
            return false;
        }
        TabKey tabKey = (TabKey) other;
        // kind is compared by reference, while title and params are compared with null-tolerant
        // equality.
        if (this.kind != tabKey.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tabKey.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.params, tabKey.params);
    }

    @Override
    public final int hashCode() {
        // Combines the kind hash and the title through HashCombiner.mix, then adds the params
        // hash. params.hashCode() is called directly, so a null params throws here even though
        // equals treats two nulls as equal.
        return this.params.hashCode() + HashCombiner.mix(this.kind.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tab(kind=");
        sb.append(this.kind);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", params=");
        return StringUtils2.concat(sb, this.params, ")");
    }
}
