/*
 * RxJava ObservableOnSubscribe that, on each subscription, passes the emitter to one of two static
 * YouTubeContentService routines chosen by mode: g for 0, o for any other. The service and mode
 * are fixed at construction, so every subscription runs the same routine.
 */
package app.core;

import com.dortevo.youtubeapi.service.YouTubeContentService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ServiceSubscriber implements ObservableOnSubscribe {
    public final int mode;
    public final YouTubeContentService service;

    public ServiceSubscriber(YouTubeContentService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (mode) {
            case 0:
                YouTubeContentService.g(service, observableEmitter);
                return;
            default:
                YouTubeContentService.o(service, observableEmitter);
                return;
        }
    }
}
