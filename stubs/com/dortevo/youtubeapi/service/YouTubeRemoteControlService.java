/*
 * Stand-in for the video-service client library's remote control service (com.dortevo.youtubeapi):
 * the pairing code and the commands of a paired phone, from LoungeService.
 */
package com.dortevo.youtubeapi.service;

import com.dortevo.mediaserviceinterfaces.data.Command;
import com.dortevo.youtubeapi.lounge.LoungeService;
import com.dortevo.youtubeapi.service.data.YouTubeCommand;

import io.reactivex.Observable;

public final class YouTubeRemoteControlService {
    private static YouTubeRemoteControlService sInstance;

    public static synchronized YouTubeRemoteControlService instance() {
        if (sInstance == null) {
            sInstance = new YouTubeRemoteControlService();
        }
        return sInstance;
    }

    public String getPairingCode() {
        return LoungeService.instance().getPairingCode();
    }

    /** The phone's commands while subscribed. */
    public Observable<Command> getCommandObserve() {
        return Observable.create(emitter -> {
            LoungeService lounge = LoungeService.instance();
            lounge.startListening(item -> emitter.onNext(YouTubeCommand.from(item)));
            emitter.setCancellable(lounge::stopListening);
        });
    }
}
