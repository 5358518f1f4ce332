/*
 * Bundles six unrelated one-argument functions behind a kind switch: unwrapping an exception's
 * cause, recovering from corrupt session settings, returning Unit, shortening a label, converting
 * a stored video row to a media item, and reading all playlists from the database. The argument
 * type depends on kind, and a wrong type fails with ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteStatement;

import com.google.firebase.sessions.settings.SessionConfigsSerializer;
import com.dortevo.youtubeapi.service.data.YouTubeMediaItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.internal.ContextScope;

import tss.t.youtube.tv.data.local.entity.VideoEntity;

public final class MixedFunction1 implements Function1 {
    public final int kind;

    public MixedFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns null when the throwable has no cause.
                return ((Throwable) obj).getCause();
            case 1:
                CorruptionException corruptionException = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                // Logs the corruption as a warning and returns the serializer's default value in
                // place of the unreadable data.
                return SessionConfigsSerializer.getDefaultValue_2();
            case 2:
                Handler handler = MainHandler.handler;
                return Unit.INSTANCE;
            case 3:
                Target target = (Target) obj;
                Intrinsics.checkNotNullParameter(target, "it");
                // Trims the label and appends a space and an ellipsis, e.g. "  Music " becomes
                // "Music …".
                return StringHelper.concat(StringsKt.trim((CharSequence) target.label).toString(), " …");
            case 4:
                VideoEntity videoEntity = (VideoEntity) obj;
                ContextScope scope = ContentRepository.scope;
                Intrinsics.checkNotNullParameter(videoEntity, "video");
                YouTubeMediaItem youTubeMediaItem = new YouTubeMediaItem();
                youTubeMediaItem.setVideoId(videoEntity.getVideoId());
                youTubeMediaItem.setTitle(videoEntity.getTitle());
                youTubeMediaItem.setAuthor(videoEntity.getChannelName());
                youTubeMediaItem.setAuthorImageUrl(videoEntity.getChannelAvatarUrl());
                youTubeMediaItem.setCardImageUrl(videoEntity.getThumbnailUrl());
                youTubeMediaItem.setBadgeText(videoEntity.getDuration());
                youTubeMediaItem.setSecondTitle(videoEntity.getViewCount());
                // Every converted entry is flagged as shorts whatever the stored row holds;
                // duration goes to the badge and view count to the second title.
                youTubeMediaItem.setShorts(true);
                return youTubeMediaItem;
            default:
                SupportSQLiteConnection supportSQLiteConnection = (SupportSQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(supportSQLiteConnection, "_connection");
                androidx.sqlite.SQLiteStatement supportSQLiteStatementPrepare = supportSQLiteConnection.prepare("SELECT * FROM playlists ORDER BY updatedAt DESC");
                try {
                    // Columns are looked up by name, so the result's column order does not matter;
                    // a missing column throws here.
                    int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(supportSQLiteStatementPrepare, "id");
                    int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(supportSQLiteStatementPrepare, "name");
                    int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(supportSQLiteStatementPrepare, "createdAt");
                    int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(supportSQLiteStatementPrepare, "updatedAt");
                    ArrayList arrayList = new ArrayList();
                    while (supportSQLiteStatementPrepare.step()) {
                        // PlaylistItem takes id, createdAt, name and updatedAt in that order,
                        // which differs from the column lookup order above.
                        arrayList.add(new PlaylistItem(supportSQLiteStatementPrepare.getLong(columnIndexOrThrow), supportSQLiteStatementPrepare.getLong(columnIndexOrThrow3), supportSQLiteStatementPrepare.getText(columnIndexOrThrow2), supportSQLiteStatementPrepare.getLong(columnIndexOrThrow4)));
                    }
                    // Rows arrive newest-updated first; an empty table gives an empty list.
                    return arrayList;
                } finally {
                    // Closes the statement whether the loop finishes or throws.
                    supportSQLiteStatementPrepare.close();
                }
        }
    }
}
