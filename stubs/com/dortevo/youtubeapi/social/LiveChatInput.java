/*
 * Stand-in for the app's live-chat input type of the video-service client (com.dortevo.youtubeapi
 * .social): whether and how a message can be sent to a live video's chat.
 */
package com.dortevo.youtubeapi.social;

public final class LiveChatInput {
    private final String restriction;
    private final String sendParams;
    private final Integer maxChars;

    public LiveChatInput(String restriction, String sendParams, Integer maxChars) {
        this.restriction = restriction;
        this.sendParams = sendParams;
        this.maxChars = maxChars;
    }

    /** Why sending is not allowed, or null when it is. */
    public String getRestriction() {
        return restriction;
    }

    /** The params to send a message with (SocialPostParams.sendChatMessage). */
    public String getSendParams() {
        return sendParams;
    }

    public Integer getMaxChars() {
        return maxChars;
    }
}
