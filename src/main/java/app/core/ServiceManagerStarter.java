/*
 * Runnable wrapper that calls YouTubeServiceManager.a() when run.
 */
package app.core;

import com.dortevo.youtubeapi.service.YouTubeServiceManager;

public final class ServiceManagerStarter implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        YouTubeServiceManager.a();
    }
}
