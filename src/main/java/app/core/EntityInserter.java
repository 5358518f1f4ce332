/*
 * Room insert adapter serving two tables from one class: kind picks both the INSERT statement and
 * the way an entity's fields are bound to it, 0 for the videos table and every other value for
 * watch_progress. Room prepares the statement from createQuery and calls bind once per entity, so
 * for the same kind the two methods must agree on column order and count.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.driver.SupportSQLiteStatement;

import tss.t.youtube.tv.data.local.entity.VideoEntity;
import tss.t.youtube.tv.data.local.entity.WatchProgressEntity;

/**
 * Room entity insert adapters.
 *
 * kind identifies the entity:
 *   0 = VideoEntity
 *   any other = WatchProgressEntity
 */
public final class EntityInserter extends EntityInsertAdapter {
    public final int kind;

    public EntityInserter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entityObj) {
        switch (kind) {
            case 0: {
                VideoEntity entity = (VideoEntity) entityObj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Placeholders are 1-based and follow the column list in createQuery, so videoId
                // is 1 and cachedAt is 13; reordering either side stores values in the wrong
                // columns.
                statement.bindText(1, entity.getVideoId());
                statement.bindText(2, entity.getTitle());
                statement.bindText(3, entity.getChannelId());
                statement.bindText(4, entity.getChannelName());
                statement.bindText(5, entity.getThumbnailUrl());
                statement.bindText(6, entity.getDuration());
                statement.bindText(7, entity.getViewCount());
                statement.bindText(8, entity.getPublishedTime());
                statement.bindText(9, entity.getChannelAvatarUrl());
                statement.bindText(10, entity.getDescription());
                statement.bindText(11, entity.getCategory());
                // SQLite has no boolean type, so isShort is stored as 1 or 0.
                statement.bindLong(12, entity.isShort() ? 1L : 0L);
                statement.bindLong(13, entity.getCachedAt());
                break;
            }
            default: {
                WatchProgressEntity entity = (WatchProgressEntity) entityObj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.getVideoId());
                statement.bindText(2, entity.getTitle());
                statement.bindText(3, entity.getChannelName());
                statement.bindText(4, entity.getThumbnailUrl());
                statement.bindLong(5, entity.getPositionMs());
                statement.bindLong(6, entity.getDurationMs());
                statement.bindLong(7, entity.getUpdatedAt());
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // INSERT OR REPLACE makes a row that conflicts with a stored one on a unique or
                // primary key replace it instead of failing.
                return "INSERT OR REPLACE INTO `videos` (`videoId`,`title`,`channelId`,`channelName`,`thumbnailUrl`,`duration`,`viewCount`,`publishedTime`,`channelAvatarUrl`,`description`,`category`,`isShort`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Seven placeholders match the seven binds in the default branch of bind, with
                // positionMs at 5.
                return "INSERT OR REPLACE INTO `watch_progress` (`videoId`,`title`,`channelName`,`thumbnailUrl`,`positionMs`,`durationMs`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
