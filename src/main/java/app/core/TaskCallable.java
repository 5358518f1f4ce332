/*
 * Callable whose mode is fixed by the constructor that built it. The WorkManager Processor
 * constructor sets mode 0, which reflectively invokes the processor's lambda$startWork$0 with the
 * list and key. The media service constructor sets mode 1, which passes the key and payload string
 * to the service's static p helper.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int mode;
    public final Object owner;
    public final Serializable payload;
    public final String key;

    public TaskCallable(androidx.work.impl.Processor owner, java.util.ArrayList payload, String key) {
        mode = 0;
        this.owner = owner;
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (mode) {
            // Reflection errors become IllegalStateException. An exception thrown inside the
            // invoked method arrives as InvocationTargetException, which is a
            // ReflectiveOperationException, so it is wrapped the same way.
            case 0: try { java.lang.reflect.Method m = androidx.work.impl.Processor.class.getDeclaredMethod("lambda$startWork$0", java.util.ArrayList.class, String.class); m.setAccessible(true); return m.invoke(owner, payload, key); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            default: { com.dortevo.youtubeapi.service.YouTubeMediaItemService y = (com.dortevo.youtubeapi.service.YouTubeMediaItemService) owner; String s = (String) payload; return com.dortevo.youtubeapi.service.YouTubeMediaItemService.p(y, key, s); }
        }
    }
    public TaskCallable(com.dortevo.youtubeapi.service.YouTubeMediaItemService owner, String key, String payload) {
        mode = 1;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }
}
