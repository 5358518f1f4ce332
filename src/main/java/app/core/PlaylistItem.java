package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the `playlists` table: a local playlist (id 0 lets SQLite assign the next id).
 */
public final class PlaylistItem {
    public final long id;
    public final long createdAt;
    public final String name;
    public final long updatedAt;

    public PlaylistItem(long id, long createdAt, String name, long updatedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.createdAt = createdAt;
        this.name = name;
        this.updatedAt = updatedAt;
    }

    public final String toString() {
        return "PlaylistItem(id=" + id + ", name=" + name + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
