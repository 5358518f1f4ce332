// Stand-in for androidx.tvprovider.media.tv.PreviewChannelHelper (androidx tvprovider, served only
// by Google's Maven repository, not Maven Central): writes Watch Next programs to the TV provider
// through the ContentResolver.
package androidx.tvprovider.media.tv;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class PreviewChannelHelper {
    private static final String TAG = "PreviewChannelHelper";
    private final Context context;

    public PreviewChannelHelper(Context context) {
        this.context = context;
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
