/*
 * Callable that, on call, passes the stored service and string argument to the service's static E
 * for kind 0, or to i for any other kind, and returns that result.
 */
package app.core;

import com.dortevo.youtubeapi.service.YouTubeMediaItemService;

import java.util.concurrent.Callable;

public final class ServiceCallable2 implements Callable {
    public final int kind;
    public final YouTubeMediaItemService service;
    public final String arg;

    public ServiceCallable2(YouTubeMediaItemService service, String arg, int kind) {
        this.kind = kind;
        this.service = service;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return YouTubeMediaItemService.E(service, arg);
            }
            default: {
                return YouTubeMediaItemService.i(service, arg);
            }
        }
    }
}
