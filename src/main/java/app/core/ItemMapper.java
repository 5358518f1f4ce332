/*
 * Kotlin function with seven unrelated mappings chosen by kind: byte-to-hex, a non-null value
 * check, a digit check, a non-empty string check, cause extraction, an event sink and a constraint
 * class name. Each case casts the argument to its own type, so callers must pair the kind with the
 * matching input type.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.controllers.ConstraintController;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class ItemMapper implements Function1 {
    public final int kind;

    public ItemMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Byte b = (Byte) obj;
                b.byteValue();
                // Formats one byte as two lowercase hex digits with a leading zero; 10 gives 0a,
                // and -1 gives ff because %x treats a negative Byte as unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 1: {
                Map.Entry it = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.getValue() != null);
            }
            case 2: {
                char charValue = (Character) obj;
                // ':' comes right after '9', so this checks for ASCII '0' through '9'.
                return Boolean.valueOf('0' <= charValue && charValue < ':');
            }
            case 3: {
                String it = (String) obj;
                List items = PlayerActivity.PLAYBACK_SPEEDS;
                Intrinsics.checkNotNullParameter(it, "it");
                // True for any non-empty string, including one that is only whitespace.
                return Boolean.valueOf(it.length() > 0);
            }
            case 4: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the cause, which is null for a throwable that has none.
                return it.getCause();
            }
            case 5:
                // Only null-checks the event and returns Unit, so events are accepted and ignored.
                Intrinsics.checkNotNullParameter((AppEvent) obj, "it");
                return Unit.INSTANCE;
            default: {
                ConstraintController it = (ConstraintController) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Names the controller by the simple name of its runtime class.
                return it.getClass().getSimpleName();
            }
        }
    }
}
