/*
 * Stand-in for the video-service client library's (com.dortevo) remote command interface: one
 * command from a paired phone (see LoungeService).
 */
package com.dortevo.mediaserviceinterfaces.data;

public interface Command {
    int TYPE_UNDEFINED = -1;
    int TYPE_OPEN_VIDEO = 0;
    int TYPE_SEEK = 1;
    int TYPE_PLAY = 2;
    int TYPE_PAUSE = 3;
    int TYPE_GET_STATE = 4;
    int TYPE_CONNECTED = 5;
    int TYPE_DISCONNECTED = 6;
    int TYPE_NEXT = 8;
    int TYPE_PREVIOUS = 9;
    int TYPE_STOP = 12;
    int TYPE_DPAD = 13;

    /** D-pad key of a TYPE_DPAD command: 5 is back. */
    int KEY_BACK = 5;

    int getType();

    String getVideoId();

    String getPlaylistId();

    long getCurrentTimeMs();

    int getKey();

    /** The phone's name of a TYPE_CONNECTED command. */
    String getDeviceName();
}
