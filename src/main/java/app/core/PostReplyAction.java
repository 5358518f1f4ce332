/*
 * Deferred action that posts a reply to a comment on a video, holding the video id, comment id and
 * text until it is invoked.
 */
package app.core;

import com.dortevo.youtubeapi.social.YouTubeSocialApi;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PostReplyAction implements Function0 {
    public final ChatContext context;
    public final String videoId;
    public final String commentId;
    public final String text;

    public PostReplyAction(ChatContext chatContext, String videoId, String commentId, String text) {
        this.context = chatContext;
        this.videoId = videoId;
        this.commentId = commentId;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatContext chatContext = this.context;
        StreamInfoAdapter streamInfoAdapter = chatContext.streamAdapter;
        // The config provider is called when the action runs, so the post clients are those
        // configured at that moment, not when the action was built.
        List list = ((SocialConfig) chatContext.configProvider.invoke()).postClients;
        // Fails with NullPointerException if the chat context has no stream adapter.
        streamInfoAdapter.getClass();
        String videoId = this.videoId;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        String commentId = this.commentId;
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "text");
        // Every argument is checked for null before the network call, so a missing one fails here
        // rather than in the API.
        Intrinsics.checkNotNullParameter(list, "clients");
        return YouTubeSocialApi.postReply(videoId, commentId, text, list);
    }
}
