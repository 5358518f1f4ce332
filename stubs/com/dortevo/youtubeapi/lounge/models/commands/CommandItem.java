/*
 * Stand-in for the video-service client library's lounge CommandItem (com.dortevo.youtubeapi): one
 * command from a paired phone, read from one JSON line, e.g. {"type":"seek","currentTimeMs":30000},
 * {"type":"open","videoId":"..."}, {"type":"dpad","key":5}, {"type":"connected","deviceName":"Pixel 8"}.
 */
package com.dortevo.youtubeapi.lounge.models.commands;

import com.google.gson.Gson;

public final class CommandItem {
    private String type;
    private String videoId;
    private String playlistId;
    private long currentTimeMs;
    private int key;
    private String deviceName;

    public static CommandItem parse(String json) {
        return new Gson().fromJson(json, CommandItem.class);
    }

    /** open, seek, play, pause, get_state, connected, disconnected, next, previous, stop, dpad. */
    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public int getKey() {
        return key;
    }

    /** The phone's name, on a connected command. */
    public String getDeviceName() {
        return deviceName;
    }
}
