/*
 * Runs one of two fetches on whatever thread calls it, returning the remote config component's
 * "firebase" entry or the content service's recommended items.
 */
package app.core;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import java.util.concurrent.Callable;

public final class DeferredFetchCallable implements Callable {
    public final int selector;
    public final Object target;

    public DeferredFetchCallable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        // Selector 0 returns the "firebase" entry; any other value calls getRecommended().
        switch (this.selector) {
            case 0:
                return ((RemoteConfigComponent) this.target).get("firebase");
            default:
                return ((YouTubeContentService) this.target).getRecommended();
        }
    }
}
