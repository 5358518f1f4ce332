/*
 * Stand-in for the video-service client library's YouTubeCommand (com.dortevo.youtubeapi): a lounge
 * command as the app's Command.
 */
package com.dortevo.youtubeapi.service.data;

import com.dortevo.mediaserviceinterfaces.data.Command;
import com.dortevo.youtubeapi.lounge.models.commands.CommandItem;

public final class YouTubeCommand implements Command {
    private final int type;
    private final String videoId;
    private final String playlistId;
    private final long currentTimeMs;
    private final int key;
    private final String deviceName;

    private YouTubeCommand(int type, CommandItem item) {
        this.type = type;
        this.videoId = item.getVideoId();
        this.playlistId = item.getPlaylistId();
        this.currentTimeMs = item.getCurrentTimeMs();
        this.key = item.getKey();
        this.deviceName = item.getDeviceName();
    }

    public static YouTubeCommand from(CommandItem item) {
        return new YouTubeCommand(typeOf(item.getType()), item);
    }

    private static int typeOf(String name) {
        if (name == null) {
            return TYPE_UNDEFINED;
        }
        switch (name) {
            case "open":
                return TYPE_OPEN_VIDEO;
            case "seek":
                return TYPE_SEEK;
            case "play":
                return TYPE_PLAY;
            case "pause":
                return TYPE_PAUSE;
            case "get_state":
                return TYPE_GET_STATE;
            case "connected":
                return TYPE_CONNECTED;
            case "disconnected":
                return TYPE_DISCONNECTED;
            case "next":
                return TYPE_NEXT;
            case "previous":
                return TYPE_PREVIOUS;
            case "stop":
                return TYPE_STOP;
            case "dpad":
                return TYPE_DPAD;
            default:
                return TYPE_UNDEFINED;
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }
}
