package app.core;

import com.dortevo.youtubeapi.service.YouTubeContentService;

/** Holds the content service that loads a group's next page (ContinueGroupLambda calls api.continueGroup). */
public final class ContentFetcher {
    public final YouTubeContentService api = YouTubeContentService.instance();
}
