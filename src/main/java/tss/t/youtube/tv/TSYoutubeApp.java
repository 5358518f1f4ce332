package tss.t.youtube.tv;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import app.core.ActivityTracker;
import app.core.ActivityTracker2;
import app.core.SecretStore;

/**
 * The Application: keeps the record of live activities that ActivityTracker writes and hands the
 * context to SecretStore.
 */
public class TSYoutubeApp extends Application {
    /** Counts the instances created in this process. */
    public static int instanceCount;
    /** Classes of the created activities, the newest on top. */
    public final Stack<Class<?>> activityStack = new Stack<>();
    /** Classes of the started activities. */
    public final Map<Class<?>, Class<?>> startedActivities = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instanceCount++;
        SecretStore.context = this;
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        registerActivityLifecycleCallbacks(ActivityTracker2.instance);
    }
}
