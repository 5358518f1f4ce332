/*
 * Owns one SpeechRecognizer for the application context and reports failures to a Dispatchable
 * listener. The constructor picks the recognition service once. startListening creates the
 * recognizer lazily against that choice, restarts any session already running and sends the intent
 * from buildRecognizerIntent. destroyRecognizer releases the recognizer, so the next start creates
 * a new one. The recognition listener built in the constructor receives this instance.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Quản lý SpeechRecognizer: chọn service nhận dạng, cấu hình Intent,
 * start/cancel và báo lỗi cho listener.
 */
public final class SpeechInputManager {

    public final Context appContext;
    public final Dispatchable listener;
    public final VoiceRecognitionListener recognitionListener;

    @Nullable public SpeechRecognizer recognizer;
    @Nullable public ComponentName serviceComponent;
    /**
     * Default recognition language; if it is set to null, buildRecognizerIntent adds no language
     * extras.
     */
    @Nullable public String language = "vi-VN";

    public boolean isBound = false;
    /**
     * Set just before the start request is sent, and cleared when that request throws or in
     * destroyRecognizer; starting again while it is true cancels the running session first.
     */
    public boolean listening = false;
    public boolean resultsReceived = false;
    public boolean fallbackTried = false;

    public SpeechInputManager(@NonNull Context context, @NonNull Dispatchable listener) {
        this.listener = listener;
        this.appContext = context.getApplicationContext();

        // Resolve service component; stays null when the system default is already a known
        // service, when no known service is installed, or when the lookup fails.
        Context ctx = this.appContext;
        ComponentName resolved = null;
        try {
            ComponentName current = null;
            String flat = Settings.Secure.getString(
                    ctx.getContentResolver(), "voice_recognition_service");
            if (flat != null) {
                current = ComponentName.unflattenFromString(flat);
            }

            // Example: if the secure setting names a component whose package is in
            // VOICE_SERVICE_PACKAGES, the search is skipped and resolved stays null, so the system
            // default recognizer is used. If the setting is empty or names another package, list
            // order decides, and the first listed package that has a matching service wins.
            if (current == null || !VOICE_SERVICE_PACKAGES.contains(current.getPackageName())) {
                PackageManager pm = ctx.getPackageManager();
                Intent probe = new Intent("android.speech.RecognitionService");
                List<ResolveInfo> services = pm.queryIntentServices(probe, 0);
                for (String candidate : (List<String>) VOICE_SERVICE_PACKAGES) {
                    String pkgLocal = candidate;
                    ResolveInfo match = null;
                    for (ResolveInfo info : services) {
                        if (info.serviceInfo != null && pkgLocal.equals(info.serviceInfo.packageName)) {
                            match = info;
                            break;
                        }
                    }
                    if (match != null && match.serviceInfo != null) {
                        resolved = new ComponentName(match.serviceInfo.packageName, match.serviceInfo.name);
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
            // Any exception or error during the lookup leaves resolved null, so the default
            // recognizer is used.
            resolved = null;
        }
        this.serviceComponent = resolved;
        this.recognitionListener = new VoiceRecognitionListener(this);
    }

    public final Intent buildRecognizerIntent() {
        Context ctx = appContext;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (language != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, language);
        }
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, ctx.getPackageName());
        return intent;
    }

    public final void destroyRecognizer() {
        listening = false;
        // Errors from destroy are swallowed, so the reference is still cleared and the next
        // startListening builds a new recognizer.
        try { if (recognizer != null) recognizer.destroy(); } catch (Throwable ignored) {}
        recognizer = null;
    }

    public final void startListening() {
        Context ctx = appContext;
        if (!ServiceAvailability.isAvailable(ctx)) {
            listener.onSpeechError(VoiceError.NO_SERVICE);
            return;
        }
        SpeechRecognizer r = recognizer;
        if (r == null) {
            try {
                if (serviceComponent != null) {
                    r = SpeechRecognizer.createSpeechRecognizer(ctx, serviceComponent);
                } else {
                    r = SpeechRecognizer.createSpeechRecognizer(ctx);
                }
                r.setRecognitionListener(recognitionListener);
            } catch (Throwable createFail) {
                Log.w("SpeechInput", "createSpeechRecognizer failed: " + createFail);
                r = null;
            }
            // Only a recognizer that was created and configured is cached; after a failed
            // creation, the next call tries again.
            if (r != null) recognizer = r;
            if (r == null) {
                listener.onSpeechError(VoiceError.NO_SERVICE);
                return;
            }
        }

        if (listening) {
            try { r.cancel(); } catch (Throwable ignored) {}
        }

        // Both flags are set before the request is sent; if sending throws, listening is rolled
        // back and OTHER is reported.
        resultsReceived = false;
        listening = true;
        try {
            r.startListening(buildRecognizerIntent());
        } catch (Exception e) {
            Log.w("SpeechInput", "startListening failed: " + e);
            listening = false;
            listener.onSpeechError(VoiceError.OTHER);
        }
    }

    /**
     * Preferred recognition service packages in priority order, used both to accept the current
     * default and to pick a replacement.
     */
    public static final List VOICE_SERVICE_PACKAGES = ArraysKt.asList(new String[]{"com.google.android.katniss", "com.google.android.googlequicksearchbox", "com.google.android.tts"});
    public static final Set RETRY_ERROR_CODES = ArraysKt.toSet(new Integer[]{5, 11, 12, 13});

    @Nullable
    public static final String extractRecognizedText(SpeechInputManager speechInputManager, @Nullable Bundle bundle) {
        String string;
        String string2 = null;
        ArrayList arrayList;
        String str = null;
        // Returns the first recognized string trimmed, or null when the bundle, the
        // results_recognition list or its first entry is missing, or when the text is blank; for
        // example "  hello " gives "hello", and "   " gives null.
        if (bundle != null && (arrayList = bundle.getStringArrayList("results_recognition")) != null && (string = (String) CollectionsKt.firstOrNull(arrayList)) != null && (str = StringsKt.trim(string).toString()) != null && str.length() > 0) {
            string2 = str;
        }
        return string2;
    }
}
