package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * One showing of an ad in a dialog: the ad, the session and playback ids its events carry, the jobs
 * that run while it shows (cancelled on dismiss) and what to do once it is dismissed.
 */
public final class AdRequest {
    public final AdInfo ad;
    public final String sessionId;
    public final String playbackId;
    public final ArrayList jobs = new ArrayList();
    public final Function0 onDismissed;

    public AdRequest(AdInfo ad, String sessionId, String playbackId, Function0 onDismissed) {
        this.ad = ad;
        this.sessionId = sessionId;
        this.playbackId = playbackId;
        this.onDismissed = onDismissed;
    }
}
