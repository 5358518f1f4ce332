package tss.t.youtube.tv.launch;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each test's application starts as in a new process of the app: WorkManager's process-wide
 * instance, which an earlier test's application built on demand and which runs its workers with
 * that application's context, is dropped, so that this application builds its own. Robolectric
 * calls it before it creates each test's application (META-INF/services). The dropped instance
 * stays referenced, as in the process that built it: its threads may still be at their start-up
 * work, and were it collected, finalizers would close its database's native connections under a
 * running statement (the JVM aborted). WorkManager's one network callback is process-wide too: the new
 * process has no network request yet and has heard of no network, so that its first request registers the
 * callback with this application's ConnectivityManager.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    private static final List<Object> EARLIER_PROCESSES = new ArrayList<>();

    @Override
    public void onSetupApplicationState() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = staticField(WorkManagerImpl.class, name);
                EARLIER_PROCESSES.add(field.get(null));
                field.set(null, null);
            }
            Class<?> network = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback");
            synchronized (staticField(network, "requestsLock").get(null)) {
                ((Map<?, ?>) staticField(network, "requests").get(null)).clear();
                staticField(network, "cachedCapabilities").set(null, null);
                staticField(network, "isBlocked").set(null, null);
                staticField(network, "capabilitiesInitialized").setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field staticField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
