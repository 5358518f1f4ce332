/*
 * Ad color theme with accent and background strings, built from a presence bitmask. A field
 * missing from the input becomes an empty string rather than null. Equality and hashing compare
 * both strings.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdTheme {

    public static final AdThemeCompanion Companion = new AdThemeCompanion();

    public final String accent;

    public final String background;

    // Fields missing from the input fall back to empty strings
    public AdTheme(int seen, String accent, String background) {
        // Bit 0 marks accent as read and bit 1 marks background; for example, seen=2 gives accent
        // "" and the given background.
        if ((seen & 1) == 0) {
            this.accent = "";
        } else {
            this.accent = accent;
        }
        if ((seen & 2) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdTheme)) {
            return false;
        }
        AdTheme that = (AdTheme) other;
        return Intrinsics.areEqual(this.accent, that.accent) && Intrinsics.areEqual(this.background, that.background);
    }

    public final int hashCode() {
        // Computes accent*31 + background; both fields are dereferenced, so a null passed in for a
        // present field throws here.
        return this.background.hashCode() + (this.accent.hashCode() * 31);
    }

    public final String toString() {
        // The background field appears under the label "bg" in the output.
        return LogHelper.concatFive("AdTheme(accent=", this.accent, ", bg=", this.background, ")");
    }
}
