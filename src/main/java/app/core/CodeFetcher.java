package app.core;

import com.dortevo.youtubeapi.service.YouTubeServiceManager;

import kotlin.collections.MapsKt;

/** The TV code that links a phone to the remote, or null when the service could not give one. */
public final class CodeFetcher {
    private CodeFetcher() {
    }

    /** Blocking: call it off the main thread. */
    public static String fetch() {
        try {
            return YouTubeServiceManager.instance().getRemoteControlService().getPairingCode();
        } catch (Exception e) {
            AnalyticsLogger.logError("phone/link", e, MapsKt.emptyMap());
            return null;
        }
    }
}
