// Stand-in for androidx.tvprovider.media.tv.TvContractCompat (androidx tvprovider, served only by
// Google's Maven repository, not Maven Central): the TV provider's URIs, taken from the
// platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.media.tv.TvContract;
import android.net.Uri;

public final class TvContractCompat {
    private TvContractCompat() {
    }

    public static Uri buildWatchNextProgramUri(long watchNextProgramId) {
        return TvContract.buildWatchNextProgramUri(watchNextProgramId);
    }

    public static final class WatchNextPrograms {
        public static final Uri CONTENT_URI = TvContract.WatchNextPrograms.CONTENT_URI;

        private WatchNextPrograms() {
        }
    }
}
