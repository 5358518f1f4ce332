/*
 * Static helpers for several purposes. The voice assistant helpers read a remote on/off flag and
 * open the assistant: they reuse a live instance for the same activity, or else create one, track
 * it through a weak reference, log whether a service is available, start listening and set a
 * 30-second idle timeout. The saved-state helpers create a SavedStateHandleController, or attach
 * an existing one, to a lifecycle and schedule restoration on recreation. The rest map characters
 * to JSON token classes, name those classes, and narrow a long to a byte with a range check.
 */
package app.core;

import com.google.common.base.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.builders.MapBuilder;

import kotlinx.serialization.json.internal.CharMappings;

/**
 * 静态工具方法：语音助手的远程配置开关与打开入口、SavedStateHandle 的创建与附加、
 * JSON 词法记号的描述，以及 long 到 byte 的检查转换。
 */
public abstract class VoiceAssistantUtils {

    // 远程配置未设置（source 为 0）或读取失败时默认开启。
    public static boolean isVoiceAssistantEnabled(@NonNull NavigationSource trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Object obj;
        AppRemoteConfig instance = AppRemoteConfig.INSTANCE;
        try {
            FirebaseRemoteConfigValueImpl firebaseRemoteConfigValueImpl = FirebaseRemoteConfig.getInstance().getValue("voice_assistant_enabled");
            // Example: an unset key gives true even though asBoolean would give false, while a
            // remote false with a non-zero source gives false.
            obj = firebaseRemoteConfigValueImpl.getSource() == 0 || firebaseRemoteConfigValueImpl.asBoolean();
        } catch (Throwable ex) {
            obj = ResultKt.createFailure(ex);
        }
        // Any exception from getInstance or getValue is stored as a failure marker and turns into
        // TRUE.
        return (Boolean) (obj instanceof Result.Failure ? Boolean.TRUE : obj);
    }

    public static final void attachHandleIfNeeded(ViewModel model, SavedStateRegistry registry,
            LifecycleRegistry lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Finds the controller the ViewModel stored under the saved-state tag; nothing happens
        // when there is none or when it is already attached, so repeated calls attach it at most
        // once.
        SavedStateHandleController controller = (SavedStateHandleController) model.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.isAttached()) {
            controller.attachToLifecycle(registry, lifecycle);
            tryToAddRecreator(lifecycle, registry);
        }
    }

    // 复用当前 Activity 中未关闭的实例；否则新建、显示，并在 30 秒后超时。
    public static void openVoiceAssistant(FragmentActivity activity, NavigationSource trigger, ClickDelegate host) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(host, "host");
        Reference reference = Dispatchable.instanceRef;
        String errorReason = null;
        if (reference != null) {
            Dispatchable existing = (Dispatchable) reference.get();
            if (existing != null) {
                // An assistant that is closed, or bound to a different activity, is dropped, and a
                // new one is built for this activity.
                if (existing.closed || existing.activity != activity) {
                    existing = null;
                }
                if (existing != null) {
                    existing.startListening();
                    return;
                }
            }
        }
        Dispatchable assistant = new Dispatchable(activity, trigger, host);
        Dispatchable.instanceRef = new WeakReference<>(assistant);
        activity.getLifecycle().addObserver(assistant.lifecycleObserver);
        assistant.dialog.show();
        assistant.focusTarget.requestFocus();
        Set retryCodes = SpeechInputManager.RETRY_ERROR_CODES;
        // Counted as available when the system reports recognition or the assistant has a fallback
        // service; errorReason is always null here, so the logged reason is null when available
        // and no_service otherwise.
        boolean available = ServiceAvailability.isAvailable(activity) || assistant.fallbackService() != null;
        AnalyticsLogger.logEvent("open", trigger.trackingName, null, null, available ? "ok" : "error", null, null,
                available ? errorReason : "no_service", 108);
        assistant.setState(VoiceState.IDLE);
        assistant.startListening();
        Handler handler = assistant.handler;
        DelayedAction timeout = assistant.idleTimeout;
        // Removing the callback first leaves a single pending timeout, timed from this open.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 30000L);
    }

    public static final byte charToTokenClass(char c) {
        // Characters below '~' index the lookup table directly; '~' and every character above it
        // map to 0.
        if (c < '~') {
            return CharMappings.CHAR_TO_TOKEN[c];
        }
        return 0;
    }

    public static byte checkedCast(long value) {
        // Shifting right by 8 gives 0 only for 0 to 255: for example 200 passes and becomes the
        // byte -56, while 256 or -1 throws IllegalArgumentException with the value in the message.
        Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte) (int) value;
    }

    public static final SavedStateHandleController create(SavedStateRegistry registry, LifecycleRegistry lifecycle,
            String key, Bundle defaultArgs) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // State saved earlier under the key takes priority over defaultArgs; if there is neither,
        // an empty handle is created.
        Bundle restored = registry.consumeRestoredStateForKey(key);
        if (restored != null) {
            defaultArgs = restored;
        }
        SavedStateHandle handle;
        if (defaultArgs == null) {
            handle = new SavedStateHandle();
        } else {
            ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // Setting SavedStateHandle's class loader lets the bundle unparcel custom values
            // before each entry is copied into a map the size of the bundle.
            defaultArgs.setClassLoader(classLoader);
            int size = defaultArgs.size();
            MapBuilder builder = new MapBuilder<>(size);
            for (String entryKey : defaultArgs.keySet()) {
                Intrinsics.checkNotNull(entryKey);
                builder.put(entryKey, defaultArgs.get(entryKey));
            }
            MapBuilder built = (MapBuilder) builder.build();
            handle = new SavedStateHandle(built);
        }
        SavedStateHandleController controller = new SavedStateHandleController(key, handle);
        controller.attachToLifecycle(registry, lifecycle);
        tryToAddRecreator(lifecycle, registry);
        return controller;
    }

    public static final String tokenDescription(byte token) {
        // Maps token class codes to readable names; any code not listed here, including 0, reads
        // as valid token.
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    private static void tryToAddRecreator(LifecycleRegistry lifecycleRegistry, SavedStateRegistry savedStateRegistry) {
        Lifecycle.State currentState = lifecycleRegistry.getCurrentState();
        // Unless the state is INITIALIZED, a lifecycle below STARTED (CREATED or DESTROYED) gets a
        // one-time ON_START observer that removes itself and then schedules recreation;
        // INITIALIZED, STARTED and RESUMED schedule it at once.
        if (currentState != Lifecycle.State.INITIALIZED && currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            lifecycleRegistry.addObserver(new LifecycleEventObserver() { public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) { if (event == Lifecycle.Event.ON_START) { lifecycleRegistry.removeObserver(this); savedStateRegistry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class); } } });
        } else {
            savedStateRegistry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
    }
}
