// Stand-in for androidx.tvprovider.media.tv.PreviewChannelHelper (androidx tvprovider, served only
// by Google's Maven repository, not Maven Central): writes preview channels, their programs and
// Watch Next programs to the TV provider through the ContentResolver.
package androidx.tvprovider.media.tv;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PreviewChannelHelper {
    private static final String TAG = "PreviewChannelHelper";
    private final Context context;

    public PreviewChannelHelper(Context context) {
        this.context = context;
    }

    /** Inserts a preview channel; its new row id. */
    public long publishChannel(PreviewChannel channel) throws IOException {
        Uri uri = context.getContentResolver().insert(TvContractCompat.Channels.CONTENT_URI, channel.toContentValues());
        if (uri == null || Uri.EMPTY.equals(uri)) {
            throw new IOException("Channel insertion failed");
        }
        return ContentUris.parseId(uri);
    }

    /** The preview channels that the provider holds for this app. */
    public List<PreviewChannel> getAllChannels() {
        List<PreviewChannel> channels = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.Channels.CONTENT_URI, PreviewChannel.PROJECTION, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    channels.add(PreviewChannel.fromCursor(cursor));
                }
            }
        }
        return channels;
    }

    /** Returns the new program's id, or -1 when the provider refused it. */
    public long publishPreviewProgram(PreviewProgram program) {
        try {
            Uri uri = context.getContentResolver().insert(TvContractCompat.PreviewPrograms.CONTENT_URI, program.toContentValues());
            if (uri != null && !Uri.EMPTY.equals(uri)) {
                return ContentUris.parseId(uri);
            }
            Log.e(TAG, "Failed to insert program in the TvProvider");
        } catch (SecurityException e) {
            Log.e(TAG, "Unable to add program to the TvProvider", e);
        }
        return -1;
    }

    public void deletePreviewProgram(long programId) {
        context.getContentResolver().delete(TvContractCompat.buildPreviewProgramUri(programId), null, null);
    }

    /** Returns the new row's id, or -1 when the provider refused it. */
    public long publishWatchNextProgram(WatchNextProgram program) {
        try {
            Uri uri = context.getContentResolver().insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, program.toContentValues());
            if (uri != null && !Uri.EMPTY.equals(uri)) {
                return ContentUris.parseId(uri);
            }
            Log.e(TAG, "Failed to insert program in the TvProvider");
        } catch (SecurityException e) {
            Log.e(TAG, "Unable to add program to the TvProvider", e);
        }
        return -1;
    }

    public void updateWatchNextProgram(WatchNextProgram upgrade, long programId) {
        context.getContentResolver().update(TvContractCompat.buildWatchNextProgramUri(programId), upgrade.toContentValues(), null, null);
    }
}
