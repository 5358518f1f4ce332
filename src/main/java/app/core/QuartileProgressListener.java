/*
 * Called with a quartile name while an ad video plays, it records an ad_video_progress event for
 * the ad, its session and its playback, with the quartile added to the session's tracking
 * parameters.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class QuartileProgressListener implements Function1 {
    public final AdInfo ad;
    public final AdSession video;
    public final String playbackId;

    public QuartileProgressListener(AdInfo ad, AdSession video, String playbackId, AdPlanner adPlanner) {
        this.ad = ad;
        this.video = video;
        this.playbackId = playbackId;
    }

    @Override
    public final Object invoke(Object obj) {
        String quartile = (String) obj;
        // A null quartile throws here, before any event is tracked.
        Intrinsics.checkNotNullParameter(quartile, "q");

        AdTracker adApi = AdTracker.INSTANCE;
        AdInfo adInfo = this.ad;
        String str = adInfo.id;
        AdSession adSession = this.video;
        String str2 = adSession.id;
        // plus returns a new map, and a quartile key already in the session parameters is
        // overwritten by this one.
        Map params = MapsKt.plus(
                AdPlanner.paramsOf(adSession),
                new Pair("quartile", quartile)
        );
        AdTracker.track(
                "ad_video_progress",
                str,
                adInfo,
                str2,
                this.playbackId,
                params
        );
        return Unit.INSTANCE;
    }
}
