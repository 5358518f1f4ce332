/*
 * One-argument function whose action is picked by kind: 0 counts rows in ad_events over a SQLite
 * connection, 1 formats a byte as two lowercase hex digits, 2 hands an ItemGroup to the playlist
 * group service, 3 tests for null, and any other kind checks that the MediaItem is not null and
 * returns Unit.
 */
package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import com.dortevo.mediaserviceinterfaces.data.ItemGroup;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.playlistgroups.PlaylistGroupServiceImpl;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFunction implements Function1 {
    public final int kind;
    public TaskFunction(int i) { this.kind = i; }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
                int _result = 0;
                final String _sql = "SELECT COUNT(*) FROM ad_events";
                final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // An empty result leaves the count at 0, and the finally block closes the
                    // statement even when stepping throws.
                    if (_stmt.step()) {
                        _result = (int) (_stmt.getLong(0));
                    }
                    return Integer.valueOf(_result);
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                byte it = ((Byte) obj).byteValue();
                // %02x on a Byte uses its unsigned bits; for example, -1 gives "ff" and 10 gives
                // "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
            }
            case 2: {
                ItemGroup itemGroup = (ItemGroup) obj;
                return PlaylistGroupServiceImpl.a(itemGroup);
            }
            case 3: {
                return obj == null;
            }
            default: {
                MediaItem mediaItem = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(mediaItem, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
