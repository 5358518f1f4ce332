/*
 * Holds a channel query string as an immutable value, with equality, hashing and text form all
 * derived from that one string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelQuery {
    public final String str;

    public ChannelQuery(String str) {
        this.str = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelQuery)) {
            return false;
        }
        ChannelQuery channelQuery = (ChannelQuery) obj;
        if (!Intrinsics.areEqual(this.str, channelQuery.str)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on the string directly, so a null query throws here even though equals,
        // through areEqual, treats two nulls as equal.
        return this.str.hashCode();
    }

    public String toString() {
        return Strings.concat("Channel(query=", this.str, ")");
    }
}
