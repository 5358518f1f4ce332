/*
 * Builds app deep-link URIs under the tsyoutube scheme and checks whether the system TV provider
 * is installed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

public abstract class TvLinks {
    public static final Uri HOME_URI;

    static {
        Uri parse = Uri.parse("tsyoutube://home");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        HOME_URI = parse;
    }

    public static final boolean isTvProviderAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // "android.media.tv" is the TvContract authority; a null from resolveContentProvider means
        // no such provider is installed.
        return context.getPackageManager().resolveContentProvider("android.media.tv", 0) != null;
    }

    public static final Uri videoUri(long positionSeconds, String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        String path = positionSeconds > 0 ? "tsyoutube://video/" + videoId + "?t=" + positionSeconds : "tsyoutube://video/".concat(videoId);
        Uri parse = Uri.parse(path);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }
}
