/*
 * Firebase push receiver that handles ad control messages and app-update notices. Each incoming
 * message is offered first to handleAdMessage, and only messages it does not consume are checked
 * as updates. A valid update is cached in the UpdateChecker's preferences and, while an activity
 * is started, opens the update screen. The checker is injected in onCreate through a lazily
 * created Hilt component manager, so it is set before any message arrives. New FCM tokens are
 * saved for the ad system when ads are enabled.
 */
package tss.t.youtube.tv.update;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import app.core.ActivityTracker2;
import app.core.AdInfo;
import app.core.AdRepository;
import app.core.AdScanAck;
import app.core.AdState;
import app.core.AdsScheduler;
import app.core.AppUtils;
import app.core.ComponentHolder;
import app.core.JsonHolder;
import app.core.UpdateChecker;
import app.core.UpdateInfo;

public final class UpdateMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public static final int DEFAULT_FLAG;
    /**
     * Volatile so the double-checked locking in generatedComponent never lets another thread see a
     * half-built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public UpdateChecker checker;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public Object generatedComponent() {
        // Checked once without the lock for speed, then again inside it, so only one manager is
        // ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so checker is already set when messages are
        // dispatched.
        if (!injected) {
            injected = true;
            checker = (UpdateChecker) ((ComponentHolder) generatedComponent()).graph.updateCheckerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> d = message.getData();

        /* Ad messages are handled first; whatever they consume is not treated as an update. */
        if (handleAdMessage(d)) return;

        // Only messages whose type is exactly "update" go on. With ads enabled, unknown types
        // starting with "ad" fall through to here and are then dropped.
        if (!"update".equals(d.get("type"))) return;

        // A missing or non-numeric version_code, such as "12a", gives null and drops the message.
        Long vc = parseLong(d.get("version_code"));
        if (vc == null) return;

        String vn = nz(d.get("version_name"));
        // The APK URL is required. The version name and notes fall back to "".
        String url = d.get("apk_url");
        if (url == null) return;

        String notes = nz(d.get("notes"));
        // Only a case-insensitive "true" gives true. A missing value gives false.
        boolean force = Boolean.parseBoolean(d.get("force"));

        UpdateInfo info = new UpdateInfo(vc, vn, url, notes, force);

        // The file name is taken after dropping any query and everything up to the last '/'. For
        // example, "a/b/TSTube-YouTubeTV-2.apk?k=1" becomes "TSTube-YouTubeTV-2.apk", which
        // passes. The prefix check is case-sensitive.
        String path = StringsKt.substringBefore(url, '?', url);
        String lastSegment = StringsKt.substringAfterLast(path, '/', path);
        if (!StringsKt.startsWith(lastSegment, "TSTube-YouTubeTV", false)) {
            return;
        }

        // Cache the pushed update in the checker's prefs.
        checker.prefs().edit()
                .putLong("push_code", vc)
                .putString("push_name", vn)
                .putString("push_url", url)
                .putString("push_notes", notes)
                .putBoolean("push_force", force)
                .apply();

        // The update screen opens only while at least one activity is started, and NEW_TASK is
        // needed because a service is starting it. Otherwise the update stays only in the cached
        // prefs.
        if (ActivityTracker2.startedCount > 0) {
            startActivity(AppUtils.createUpdateIntent(this, info)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is stored only when ads are enabled. A non-forced ad schedule is requested
        // only if ads are also turned on in the current state.
        if (AdRepository.enabled) {
            SharedPreferences prefs = AdRepository.getSettings().prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("fcm_token", token);
            editor.apply();
            if (((AdState) AdRepository.state.getValue()).adsEnabled) {
                AdsScheduler.schedule(AdRepository.appContext, false);
            }
        }
    }

    /** Returns true when the message was consumed as an ad message. */
    private static boolean handleAdMessage(Map<String, String> d) {
        String type = d.get("type");
        if (type == null) return false;
        // With ads disabled, ad-related types are still consumed without acting on them.
        if (!AdRepository.enabled) return StringsKt.startsWith(type, "ad", false);
        // With ads enabled, only these four types are consumed, and any other type returns false.
        switch (type) {
            case "ad_free_granted": {
                // A missing or bad "until" skips both the save and the in-memory update, but the
                // message still counts as consumed.
                Long until = parseLong(d.get("until"));
                if (until != null) {
                    SharedPreferences prefs = AdRepository.getSettings().prefs;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("ad_free_until", until);
                    editor.apply();
                    AdRepository.adFreeUntil.setValue(until);
                }
                return true;
            }
            case "ad_scan_ack":
                AdRepository.scanAcks.tryEmit(new AdScanAck(nz(d.get("creativeId")), nz(d.get("nonce"))));
                return true;
            case "ad_preview":
                // Any decode or preview failure is logged and swallowed, and the message is still
                // consumed, so a bad payload never reaches the update path.
                try {
                    Json json = JsonHolder.json;
                    KSerializer<AdInfo> serializer = AdInfo.Companion.serializer();
                    AdRepository.previewAd(json.decodeFromString(serializer, nz(d.get("ad"))));
                } catch (Throwable e) {
                    Log.w("Ads", "bad ad_preview", e);
                }
                return true;
            case "ads_refresh":
                AdsScheduler.schedule(AdRepository.appContext, true);
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns null for null or unparsable text. For example, "42" gives 42 and "4x" gives null.
     */
    private static Long parseLong(String s) {
        if (s == null) return null;
        return StringsKt.toLongOrNull(s);
    }

    /**
     * Maps null to "" so the callers can build values without null checks.
     */
    private static String nz(String s) {
        return s != null ? s : "";
    }
}
