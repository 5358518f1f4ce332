/*
 * Three query bodies share one SQLite connection, selected by mode, and each binds the stored
 * string as its sole parameter. They are a dependency existence check, a read of cached video rows
 * and a retry counter increment, and the string is a prerequisite id, a video category or a work
 * spec id accordingly. Every branch prepares its own statement and closes it in finally, so a
 * throw while binding, stepping or mapping still releases it. The connection itself is supplied by
 * the caller and never closed here.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;

import tss.t.youtube.tv.data.local.entity.VideoEntity;

// mode 0 checks for dependents, 1 lists cached videos of a category, others bump the run attempt count.
public final class WorkStateQuery2 implements Function1 {
    public final String workId;
    public final int mode;

    public WorkStateQuery2(String workId, int mode) {
        this.mode = mode;
        this.workId = workId;
    }

    @Override
    public final Object invoke(Object connection) {
        // Mode 0 returns a Boolean, mode 1 a list of VideoEntity and other modes a changed-row
        // count, so the caller must cast according to the mode it chose.
        switch (this.mode) {
            case 0: {
                final String workId = this.workId;
                final SupportSQLiteConnection _connection = (SupportSQLiteConnection) connection;
                // COUNT(*)>0 evaluates to 0 or 1 in a single row, so one step is enough.
                final String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.bindText(1, workId);
                    // The false return covers a step that yields no row.
                    if (_stmt.step()) {
                        // The long is narrowed to int and compared with 0, so 1 becomes true and 0
                        // false, boxed as Boolean.
                        return ((int) _stmt.getLong(0) != 0);
                    }
                    return false;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                final String workId2 = this.workId;
                final SupportSQLiteConnection _connection = (SupportSQLiteConnection) connection;
                // Rows for the bound category come back newest first because of ORDER BY cachedAt
                // DESC.
                final String _sql2 = "SELECT * FROM videos WHERE category = ? ORDER BY cachedAt DESC";
                final androidx.sqlite.SQLiteStatement _stmt2 = _connection.prepare(_sql2);
                try {
                    _stmt2.bindText(1, workId2);
                    // Column indexes are looked up once by name before the loop, so SELECT * works
                    // whatever the column order. A missing column throws before any row is read.
                    final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "videoId");
                    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "title");
                    final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "channelId");
                    final int _columnIndexOfChannelName = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "channelName");
                    final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "thumbnailUrl");
                    final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "duration");
                    final int _columnIndexOfViewCount = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "viewCount");
                    final int _columnIndexOfPublishedTime = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "publishedTime");
                    final int _columnIndexOfChannelAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "channelAvatarUrl");
                    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "description");
                    final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "category");
                    final int _columnIndexOfIsShort = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "isShort");
                    final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(
                            _stmt2, "cachedAt");
                    final List _result2 = new ArrayList<>();
                    // Each row becomes one VideoEntity built from thirteen columns in constructor
                    // order. A category with no rows yields an empty list.
                    while (_stmt2.step()) {
                        final String videoId = _stmt2.getText(
                                _columnIndexOfVideoId);
                        final String title = _stmt2.getText(
                                _columnIndexOfTitle);
                        final String channelId = _stmt2.getText(
                                _columnIndexOfChannelId);
                        final String channelName = _stmt2.getText(
                                _columnIndexOfChannelName);
                        final String thumbnailUrl = _stmt2.getText(
                                _columnIndexOfThumbnailUrl);
                        final String duration = _stmt2.getText(
                                _columnIndexOfDuration);
                        final String viewCount = _stmt2.getText(
                                _columnIndexOfViewCount);
                        final String publishedTime = _stmt2.getText(
                                _columnIndexOfPublishedTime);
                        final String channelAvatarUrl = _stmt2.getText(
                                _columnIndexOfChannelAvatarUrl);
                        final String description = _stmt2.getText(
                                _columnIndexOfDescription);
                        final String category = _stmt2.getText(
                                _columnIndexOfCategory);
                        // isShort is stored as an integer, so any nonzero value, e.g. 1, maps to
                        // true and 0 maps to false.
                        final boolean isShort = (int) _stmt2.getLong(
                                _columnIndexOfIsShort) != 0;
                        // cachedAt stays a long and is the same column that drives the ordering.
                        final long cachedAt = _stmt2.getLong(
                                _columnIndexOfCachedAt);
                        _result2.add(new VideoEntity(
                                videoId, title, channelId, channelName, thumbnailUrl,
                                duration, viewCount, publishedTime, channelAvatarUrl,
                                description, category, isShort, cachedAt));
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            }
            default: {
                final String workId3 = this.workId;
                final SupportSQLiteConnection _connection = (SupportSQLiteConnection) connection;
                // The increment happens inside SQL, so reading and writing the count is a single
                // statement. An unknown id changes no row.
                final String _sql3 = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                final androidx.sqlite.SQLiteStatement _stmt3 = _connection.prepare(_sql3);
                try {
                    _stmt3.bindText(1, workId3);
                    _stmt3.step();
                    // The result comes from SQLiteConnectionUtil rather than from the statement,
                    // e.g. 1 when the id matched one spec and 0 when it matched none.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    _stmt3.close();
                }
            }
        }
    }
}
