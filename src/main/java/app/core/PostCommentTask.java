/*
 * Deferred comment post. When invoked, it reads the current SocialConfig from the chat context's
 * provider and posts the text for the video with that config's clients, returning the API's
 * result.
 */
package app.core;

import com.dortevo.youtubeapi.social.YouTubeSocialApi;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PostCommentTask implements Function0 {
    public final ChatContext source;
    public final String videoId;
    public final String text;

    public PostCommentTask(ChatContext source, String videoId, String text) {
        this.source = source;
        this.videoId = videoId;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        List clients = ((SocialConfig) source.configProvider.invoke()).postClients;
        return YouTubeSocialApi.postComment(videoId, text, clients);
    }
}
