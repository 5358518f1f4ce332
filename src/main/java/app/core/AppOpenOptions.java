/*
 * Holds the display settings for an app-open screen as an immutable value and maps its size code
 * to one of four presets. Equality, hashing and the text form all cover the same six fields, and
 * resolveSize looks the code up in the shared SIZES table, falling back to "m".
 */
package app.core;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenOptions {
    /**
     * Built once in the static block and typed as Object, so resolveSize casts it to Map before
     * each lookup; its keys are the lower-case codes "s", "m", "l" and "xl".
     */
    public static final Object SIZES;
    public final boolean textOnTop;
    public final String size;
    public final long showAfterSec;
    public final long skipAfterSec;
    public final long autoCloseSec;
    public final boolean videoMuted;

    static {
        SIZES = MapsKt.mapOf(new Pair<>("s", new Preset(384, 216, 88)), new Pair<>("m", new Preset(432, 243, 96)), new Pair<>("l", new Preset(480, 270, 104)), new Pair<>("xl", new Preset(528, 297, 112)));
    }

    public AppOpenOptions(boolean textOnTop, String size, long showAfterSec, long skipAfterSec, long autoCloseSec, boolean videoMuted) {
        this.textOnTop = textOnTop;
        this.size = size;
        this.showAfterSec = showAfterSec;
        this.skipAfterSec = skipAfterSec;
        this.autoCloseSec = autoCloseSec;
        this.videoMuted = videoMuted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppOpenOptions)) {
            return false;
        }
        AppOpenOptions appOpenOptions = (AppOpenOptions) other;
        return this.textOnTop == appOpenOptions.textOnTop && Intrinsics.areEqual(this.size, appOpenOptions.size) && this.showAfterSec == appOpenOptions.showAfterSec && this.skipAfterSec == appOpenOptions.skipAfterSec && this.autoCloseSec == appOpenOptions.autoCloseSec && this.videoMuted == appOpenOptions.videoMuted;
    }

    @Override
    public final int hashCode() {
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does, and every field
        // that equals compares goes into the hash, so equal options hash alike.
        return (((HashCodes.combine((this.textOnTop ? 1231 : 1237) * 31, 31, this.size) + Long.hashCode(this.showAfterSec)) * 31 + Long.hashCode(this.skipAfterSec)) * 31 + Long.hashCode(this.autoCloseSec)) * 31 + (this.videoMuted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AppOpenOptions(textOnTop=" + this.textOnTop + ", size=" + this.size + ", showAfterSec=" + this.showAfterSec + ", skipAfterSec=" + this.skipAfterSec + ", autoCloseSec=" + this.autoCloseSec + ", videoMuted=" + this.videoMuted + ")";
    }

    // Unknown sizes fall back to the "m" preset
    public final Preset resolveSize() {
        // Lower-casing with Locale.ROOT makes the match independent of the device locale, so "XL"
        // resolves to Preset(528, 297, 112); a null size throws here.
        String strToLowerCase = this.size.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
        Object sizes = SIZES;
        Preset preset = (Preset) ((Map) sizes).get(strToLowerCase);
        // getValue would throw if "m" were absent, but the static table always holds it, so a size
        // such as "huge" yields Preset(432, 243, 96).
        return preset == null ? (Preset) MapsKt.getValue((Map) sizes, "m") : preset;
    }
}
