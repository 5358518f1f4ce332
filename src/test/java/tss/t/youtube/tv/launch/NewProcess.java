package tss.t.youtube.tv.launch;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test's application starts as in a new process of the app: WorkManager's process-wide
 * instance, which an earlier test's application built on demand and which runs its workers with
 * that application's context, is dropped, so that this application builds its own. Robolectric
 * calls it before it creates each test's application (META-INF/services). The dropped instance
 * stays referenced, as in the process that built it: its threads may still be at their start-up
 * work, and were it collected, finalizers would close its database's native connections under a
 * running statement (the JVM aborted).
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    private static final List<Object> EARLIER_PROCESSES = new ArrayList<>();

    @Override
    public void onSetupApplicationState() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                EARLIER_PROCESSES.add(field.get(null));
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
