package tss.t.youtube.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import app.core.ActivityTracker;
import app.core.ActivityTracker2;
import app.core.AdRepository;
import app.core.AnalyticsLogger;
import app.core.AppRemoteConfig;
import app.core.ApplicationComponent;
import app.core.ApplicationInjector;
import app.core.FirebaseSetupListener;
import app.core.RemoteConfigUpdateListener;
import app.core.SecretStore;
import app.core.SocialConfig;
import app.core.TvChannelsScheduler;
import app.core.UiActionRunnable;

import androidx.work.Configuration;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Application: keeps the record of live activities that ActivityTracker writes and hands the
 * context to SecretStore. It is also the Hilt application: its component manager builds the
 * ApplicationComponent that the activities, fragments and services get their components from.
 */
public class TSYoutubeApp extends Application implements GeneratedComponentManagerHolder, Configuration.Provider {
    /** Counts the instances created in this process. */
    public static int instanceCount;
    /** Classes of the created activities, the newest on top. */
    public final Stack<Class<?>> activityStack = new Stack<>();
    /** Classes of the started activities. */
    public final Map<Class<?>, Class<?>> startedActivities = new LinkedHashMap<>();
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new ApplicationComponent(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /** WorkManager starts on demand with this configuration (the TV-channels and ads work). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        // As Hilt's generated application does: the component is built and the app injected first.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectTSYoutubeApp(this);
        }
        super.onCreate();
        instanceCount++;
        SecretStore.context = this;
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        registerActivityLifecycleCallbacks(ActivityTracker2.instance);
        AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
        // Remote Config: in-app defaults (the chat and comments switches that SocialConfig.DEFAULT has on), then
        // community info and fetch-and-activate once they are set, realtime updates activated; then the app's own start.
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("comments_enabled", SocialConfig.DEFAULT.commentsEnabled);
        defaults.put("comments_post_enabled", SocialConfig.DEFAULT.postEnabled);
        defaults.put("live_chat_enabled", SocialConfig.DEFAULT.liveChatEnabled);
        defaults.put("live_chat_weak_device_enabled", SocialConfig.DEFAULT.liveChatWeakDeviceEnabled);
        defaults.put("live_chat_default_on", SocialConfig.DEFAULT.liveChatDefaultOn);
        rc.setDefaultsAsync(defaults).addOnCompleteListener(new FirebaseSetupListener(rc));
        rc.addOnConfigUpdateListener(new RemoteConfigUpdateListener(rc));
        AppRemoteConfig.INSTANCE.initialize();
        // The ad stack starts once Remote Config has applied its values (their listeners, queued above, run first).
        new Handler(Looper.getMainLooper()).post(() -> AdRepository.init(this));
        new Handler(Looper.getMainLooper()).post(new UiActionRunnable(this, 5));
        TvChannelsScheduler.schedulePeriodic(this);
        TvChannelsScheduler.enqueueNow(this, true);
    }
}
