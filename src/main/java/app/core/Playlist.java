/*
 * Immutable playlist value made of a numeric id, a name and an item list, with equality, hashing
 * and toString over all three. The constructor rejects a null name or null items, so equals and
 * hashCode never see those as null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Playlist {
    public final long id;
    public final List items;
    public final String name;

    public Playlist(long id, String name, List items) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.name = name;
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Playlist)) {
            return false;
        }
        Playlist that = (Playlist) other;
        // The id is compared first, before the string and list comparisons.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.items, that.items);
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the long id into an int as high 32 bits XOR low 32 bits, combines it with name,
        // then adds the items hash.
        return this.items.hashCode() + HashCombiner.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.name);
    }

    public final String toString() {
        long id = this.id;
        String name = this.name;
        List items = this.items;
        // Output looks like "Playlist(id=3, name=Mix, items=[...])".
        StringBuilder sb = new StringBuilder("Playlist(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }
}
