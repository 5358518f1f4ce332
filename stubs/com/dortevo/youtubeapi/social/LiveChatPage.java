/*
 * Stand-in type of the video-service client (com.dortevo.youtubeapi.social): one poll of a live
 * video's chat: the new messages, the continuation of the next poll, the poll interval, the chat
 * input, and whether the stream has ended.
 */
package com.dortevo.youtubeapi.social;

import java.util.List;

public final class LiveChatPage {
    private final List<LiveChatMessage> messages;
    private final String continuation;
    private final long pollIntervalMs;
    private final LiveChatInput input;
    private final boolean ended;

    public LiveChatPage(List<LiveChatMessage> messages, String continuation, long pollIntervalMs, LiveChatInput input, boolean ended) {
        this.messages = messages;
        this.continuation = continuation;
        this.pollIntervalMs = pollIntervalMs;
        this.input = input;
        this.ended = ended;
    }

    public List<LiveChatMessage> getMessages() {
        return messages;
    }

    public String getContinuation() {
        return continuation;
    }

    public long getPollIntervalMs() {
        return pollIntervalMs;
    }

    public LiveChatInput getInput() {
        return input;
    }

    public boolean isEnded() {
        return ended;
    }
}
