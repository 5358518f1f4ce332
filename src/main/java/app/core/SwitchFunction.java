/*
 * Holds several unrelated conversions in one Function1, chosen by mode: a byte to two hex digits,
 * a map entry to key-value text, a JSON entry to text with a quoted key, handling of a lost lounge
 * connection with a retry, an iterable to its iterator, and a null check on a media item. The
 * retry branch shares static state with RemoteControlManager: it reads and doubles retryDelayMs,
 * clears commandObserver and posts a reconnect task on the main handler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class SwitchFunction implements Function1 {
    public final int mode;

    public SwitchFunction(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                // Gives two lowercase hex digits, with a negative byte treated as unsigned: 10
                // gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Builds the key, then " : ", then the value. An array value is expanded element
                // by element, so key a with {1, 2} gives a : [1, 2].
                StringBuilder concatPair = StringListJoins.concatPair(str, " : ");
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                }
                return concatPair.append(value).toString();
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "<destruct>");
                String str2 = (String) entry2.getKey();
                JsonElement jsonElement = (JsonElement) entry2.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written quoted and escaped as a JSON string, followed by a colon and
                // the element's own text, so key n with 5 gives "n":5.
                StringOpsKt.printQuoted(sb, str2);
                return sb.append(':').append(jsonElement).toString();
            case 4: {
                Throwable error = (Throwable) obj;
                // Whole seconds are used only for the log line; a delay of 2500 ms logs as 2s.
                long delaySeconds = RemoteControlManager.retryDelayMs / 1000;
                Log.w("PhoneRemote", "lounge connection lost: " + error + "; retrying in " + delaySeconds + "s");
                FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                AnalyticsLogger.logError("phone/lounge", error, MapsKt.emptyMap());
                RemoteControlManager.commandObserver = null;
                // The reconnect is posted with the current delay before the delay is doubled, so
                // each retry waits the value in place when the loss was seen.
                RemoteControlManager.mainHandler.postDelayed(new RemoteTask(0), RemoteControlManager.retryDelayMs);
                // Exponential backoff, capped at one minute
                long nextDelay = RemoteControlManager.retryDelayMs * 2;
                // For example, 40000 ms doubles to 80000 and is cut to 60000, and later losses
                // stay at 60000.
                RemoteControlManager.retryDelayMs = nextDelay > 60000L ? 60000L : nextDelay;
                return Unit.INSTANCE;
            }
            case 5:
                return ((Iterable) obj).iterator();
            default:
                // Only rejects a null item and returns Unit without using it.
                Intrinsics.checkNotNullParameter((MediaItem) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
