/*
 * Callable whose work is picked by a kind code fixed at construction, with the single source
 * object cast to whatever the chosen branch needs.
 */
package app.core;

import com.dortevo.youtubeapi.service.YouTubeCommentsService;
import com.dortevo.youtubeapi.service.YouTubeContentService;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
  // Selects which call() runs.
  public final int kind;
  public final Object source;

  public CallableTask(Object obj, int kind) {
    this.kind = kind;
    this.source = obj;
  }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return YouTubeCommentsService.b((String) this.source);
            // Every kind other than 0 ends up here, so source must then be the content service.
            default:
                return ((YouTubeContentService) this.source).getSubscribedChannelsByName();
        }
    }
}
