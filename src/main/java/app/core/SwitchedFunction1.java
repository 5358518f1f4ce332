/*
 * Single-argument function with six behaviours chosen by kind: it configures a kotlinx JSON
 * builder, formats a byte as two hex digits, tests a character for T, converts a byte through
 * JavaScriptUtilKt.a, logs a failed post of remote state, and tests whether a media item is a real
 * video rather than a short. Kinds with side effects return Unit, and the tests return a Boolean.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.app.potokennp2.misc.JavaScriptUtilKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class SwitchedFunction1 implements Function1 {
    public final int kind;

    public SwitchedFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean matches = false;
        switch (this.kind) {
            case 0:
                JsonBuilder Json = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Lenient when reading, because unknown keys are ignored, yet explicit when
                // writing, because nulls and default values are always encoded.
                Json.setIgnoreUnknownKeys(true);
                Json.setExplicitNulls(true);
                Json.setEncodeDefaults(true);
                return unit;
            case 1:
                byte value = ((Byte) obj).byteValue();
                // Formatter treats a Byte as unsigned for %x. For example, 10 gives "0a" and -1
                // gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            case 2:
                char it = ((Character) obj).charValue();
                // Matches T in either case. Every other character yields false.
                if (it == 'T' || it == 't') {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 3:
                return JavaScriptUtilKt.a(((Byte) obj).byteValue());
            case 4:
                Throwable error = (Throwable) obj;
                Log.w("PhoneRemote", "post state failed: " + error);
                return unit;
            default:
                MediaItem item = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Both conditions must hold: the video id must pass isVideoId and the item must
                // not be flagged as shorts.
                if (DeepLinkParser.isVideoId(item.getVideoId()) && !item.isShorts()) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
