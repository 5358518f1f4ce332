package app.core;

import com.dortevo.youtubeapi.social.SocialPostParams;

/**
 * What a video offers for comments and live chat (StreamInfoAdapter.fromMetadata): its comments
 * key, its live chat id (continuation of the first chat page), whether the chat is a replay, and
 * the channel. A replay's chat cannot be written to (disabled); a live chat of a known channel has
 * the params to send a message with (composeParams).
 */
public final class ChatInfo {
    public final String videoId;
    public final String commentsKey;
    public final String liveChatId;
    public final boolean isReplay;
    public final boolean isLive;
    public final String channelId;
    public final boolean disabled;
    public final String composeParams;

    public ChatInfo(String videoId, String commentsKey, String liveChatId, boolean isReplay, boolean isLive, String channelId) {
        this.videoId = videoId;
        this.commentsKey = commentsKey;
        this.liveChatId = liveChatId;
        this.isReplay = isReplay;
        this.isLive = isLive;
        this.channelId = channelId;
        this.disabled = isReplay;
        this.composeParams = liveChatId != null && channelId != null ? SocialPostParams.INSTANCE.sendChatMessage(channelId, videoId) : null;
    }

    @Override
    public final String toString() {
        return "ChatInfo(videoId=" + videoId + ", commentsKey=" + commentsKey + ", liveChatId=" + liveChatId
                + ", isReplay=" + isReplay + ", isLive=" + isLive + ", channelId=" + channelId + ")";
    }
}
