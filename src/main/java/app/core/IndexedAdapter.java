package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;

import tss.t.youtube.tv.data.local.entity.HistoryEntity;

/**
 * Room entity insert adapter of the `history` table (HistoryEntity). The kind is the one the
 * holder builds it with (0); the history table is the only one it writes.
 */
public final class IndexedAdapter extends EntityInsertAdapter {
    public final int kind;

    public IndexedAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Parameter indexes follow the column order in createQuery.
     */
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entityObj) {
        HistoryEntity entity = (HistoryEntity) entityObj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindText(1, entity.getVideoId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, entity.getChannelId());
        statement.bindText(4, entity.getChannelName());
        statement.bindText(5, entity.getThumbnailUrl());
        statement.bindText(6, entity.getDuration());
        statement.bindText(7, entity.getViewCount());
        statement.bindText(8, entity.getPublishedTime());
        statement.bindLong(9, entity.isShort() ? 1L : 0L);
        statement.bindLong(10, entity.getWatchedAtMs());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE keeps one row per video: watching it again replaces the row with the new time.
        return "INSERT OR REPLACE INTO `history` (`videoId`,`title`,`channelId`,`channelName`,`thumbnailUrl`,`duration`,`viewCount`,`publishedTime`,`isShort`,`watchedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
