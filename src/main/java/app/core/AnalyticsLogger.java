package app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Thin wrapper around Firebase Analytics and Crashlytics.
 *
 * Events are dropped while no FirebaseAnalytics instance is set, and Firebase
 * failures are swallowed so logging never crashes the app. Identical
 * (where, error_type) pairs are reported at most once a minute.
 */
public final class AnalyticsLogger {

    // Null until Firebase Analytics has been set up; events are dropped meanwhile.
    public static volatile FirebaseAnalytics analytics;
    /**
     * Empty until the first logScreenView call.
     */
    public static volatile String currentScreen = "";
    public static final String TAG = "tstube";

    /** Record a screen view and remember it as the current screen. */
    public static void logScreenView(String screenName, String screenClass) {
        // Updated even when analytics is null and the event is dropped.
        currentScreen = screenName;
        logEvent(MapsKt.mapOf(
                new Pair<>(FirebaseAnalytics.Param.SCREEN_NAME, screenName),
                new Pair<>(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        ), FirebaseAnalytics.Event.SCREEN_VIEW);
        try {
            FirebaseCrashlytics.getInstance()
                    .setCustomKey("screen", screenName);
        } catch (Throwable ignored) { /* Crashlytics absent */ }
    }

    /** Record a named event; the name is cut to 40 characters. */
    public static void logEvent(Map params, String name) {
        FirebaseAnalytics a = analytics;
        if (a == null) return;
        try {
            // Example: a 45-character name loses its last 5 characters.
            a.logEvent(name.substring(0, Math.min(name.length(), 40)),
                    toBundle(params));
        } catch (Throwable ignored) { /* analytics never crashes the app */ }
    }

    /**
     * Record a player event (Kotlin default-argument form, mask marking the arguments left out): the
     * event name with its value (when given), the video id and any extra params (a Map).
     */
    public static void track(int mask, Object value, String name, String videoId, Object extra) {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        if (value != null) params.put("value", value);
        params.put("video_id", videoId);
        if (extra instanceof Map) params.putAll((Map) extra);
        logEvent(params, name);
    }

    /**
     * Record a voice assistant event "voice_[name]" (Kotlin default-argument form, mask marking the
     * arguments left out): what opened the assistant, the command, the phrase, the result, how the
     * phrase came ("voice", "typed", "chip"), a detail and the failure reason, each when given.
     */
    public static void logEvent(String name, String trigger, String command, String query, String result,
            String input, Object detail, String reason, int mask) {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        params.put("trigger", trigger);
        if (command != null) params.put("command", command);
        if (query != null) params.put("query", query);
        if (result != null) params.put("result", result);
        if (input != null) params.put("input", input);
        if (detail != null) params.put("detail", detail);
        if (reason != null) params.put("reason", reason);
        logEvent(params, "voice_" + name);
    }

    /** Record a non-fatal error. Identical (where, error_type) pairs are
     *  reported at most once per 60 seconds. */
    public static void logError(String where, Throwable error) {
        logError(where, error, MapsKt.emptyMap());
    }

    public static void logError(String where, Throwable error, Map extra) {
        // Cancellations are ignored completely: no event, no Crashlytics report and no rate-limit
        // entry.
        if (error instanceof CancellationException) return;
        String errorType = error != null
                ? error.getClass().getSimpleName() : "unknown";
        // getSimpleName is empty for anonymous classes, which falls back to "unknown".
        if (errorType == null || StringsKt.isBlank(errorType)) errorType = "unknown";

        // Example key: "load|IOException". The same type from another place is limited separately.
        String key = where + "|" + errorType;
        synchronized (rateLimiter) {
            long now = ((Number) rateLimiter.clock.invoke()).longValue();
            Long last = (Long) rateLimiter.lastSeen.get(key);
            // Example: last report at 1000 ms, so a report at 50000 is dropped and one at 61000
            // goes through. Dropping skips the event and Crashlytics alike.
            if (last != null && now - last < 60000L) return;
            if (rateLimiter.lastSeen.size() >= 200) {
                // Prune through the predicate first; clear only if still full.
                Set entries = rateLimiter.lastSeen.entrySet();
                CollectionsKt.removeAll(entries, new TimestampPredicate(now, rateLimiter, 0));
            }
            if (rateLimiter.lastSeen.size() >= 200) {
                rateLimiter.lastSeen.clear();
            }
            // Recorded before sending, so a report that Firebase then fails on still starts the
            // 60-second window.
            rateLimiter.lastSeen.put(key, now);
        }

        String message = error != null ? error.getMessage() : null;
        String sanitized;
        if (message != null && !StringsKt.isBlank(message)) {
            // Mask URLs, collapse whitespace runs, then keep at most 100 characters.
            String s = UrlPatterns.URL_REGEX.replace(message, (kotlin.text.MatchResult m) -> m.getGroupValues().get(1));
            s = StringsKt.trim(UrlPatterns.WHITESPACE_REGEX.replace(s, " ")).toString();
            if (s.length() > 100) s = s.substring(0, 100);
            // A message that is blank after masking is sent as null.
            sanitized = StringsKt.isBlank(s) ? null : s;
        } else {
            sanitized = null;
        }
        Map params = MapsKt.mapOf(
                new Pair<>("where", where),
                new Pair<>("error_type", errorType),
                new Pair<>("message", sanitized)
        );
        // Later map entries win, so where, error_type and message override the same keys in extra.
        logEvent(MapsKt.plus(extra, params), "app_error");

        // Walk the cause chain (up to 8 levels) and skip network failures and
        // bot-check errors, so only unexpected errors reach Crashlytics.
        if (error != null) {
            Throwable cur = error;
            // Only the first 8 levels are checked. A matching cause deeper than that is still
            // recorded.
            for (int i = 0; i < 8 && cur != null; i++) {
                if (cur instanceof UnknownHostException
                        || cur instanceof ConnectException
                        || cur instanceof NoRouteToHostException
                        || cur instanceof SocketTimeoutException) return;
                String cn = cur.getClass().getName();
                if (cn.equals("android.system.GaiException")) return;
                if (cn.endsWith(".SignInConfirmNotBotException")) return;
                String msg = cur.getMessage();
                if (msg == null) msg = "";
                // Either phrase matches, ignoring case.
                if (StringsKt.contains(msg, "not a bot", true)
                        || StringsKt.contains(msg, "không phải là robot", true)) return;
                Throwable cause = cur.getCause();
                // A cause that is its own cause ends the walk.
                cur = cause != cur ? cause : null;
            }
            try {
                FirebaseCrashlytics crashlytics =
                        FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("error_where", where);
                crashlytics.recordException(error);
            } catch (Throwable ignored) { /* Crashlytics absent */ }
        }
    }

    /** Per-(where, errorType) time of the last report. Bounded to 200 entries to
     *  prevent unbounded growth across a long session. */
    public static final ProviderRegistry rateLimiter = new ProviderRegistry();

    /** Set a user property; name is cut to 24 and value to 36 characters.
     *  No-op while analytics is not set. */
    public static void setUserProperty(String name, String value) {
        try {
            FirebaseAnalytics a = analytics;
            if (a != null) {
                // Example: a 30-character name keeps 24 characters. A null value is passed through
                // as null.
                a.setUserProperty(name.substring(0, Math.min(name.length(), 24)),
                        value != null ? value.substring(0, Math.min(value.length(), 36)) : null);
            }
        } catch (Throwable ignored) { /* never crash the app */ }
    }

    /** Build a Bundle from event params: ints widen to long, floats to double,
     *  booleans become strings and other values strings of at most 100 chars. */
    public static Bundle toBundle(Map params) {
        Bundle b = new Bundle();
        // At most 25 entries that pass the filter; keys cut to 40 characters.
        Sequence entries = SequencesKt.take(
                new FilteringSequence(CollectionsKt.asSequence(params.entrySet()), true, new EntryFilter(1)), 25);
        for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
            Map.Entry e = (Map.Entry) iterator.next();
            String rawKey = (String) e.getKey();
            String key = rawKey.substring(0, Math.min(rawKey.length(), 40));
            Object value = e.getValue();
            // Every value is stored as a long, a double or a string. No other Bundle types are
            // used.
            if (value instanceof Integer) b.putLong(key, ((Integer) value).longValue());
            else if (value instanceof Long) b.putLong(key, ((Long) value));
            else if (value instanceof Float) b.putDouble(key, ((Float) value).doubleValue());
            else if (value instanceof Double) b.putDouble(key, ((Double) value));
            else if (value instanceof Boolean) b.putString(key, String.valueOf((Boolean) value));
            else b.putString(key, String.valueOf(value).substring(0, Math.min(String.valueOf(value).length(), 100)));
        }
        return b;
    }
}
