/*
 * Immutable value that pairs an optional language string with a required label, and gives
 * equality, hashing and a text form over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AudioVoice {
    public final String language;
    public final String label;

    /**
     * Only the label is checked, so a null label fails here rather than later in hashCode, while
     * language may be null and stays null.
     */
    public AudioVoice(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "label");
        this.language = str;
        this.label = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioVoice)) {
            return false;
        }
        AudioVoice audioVoice = (AudioVoice) obj;
        if (Intrinsics.areEqual(this.language, audioVoice.language) && Intrinsics.areEqual(this.label, audioVoice.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern, and a null language contributes 0, so (null, "English")
        // hashes to "English".hashCode() alone.
        return this.label.hashCode() + ((this.language == null ? 0 : this.language.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return LogHelper.concatFive("AudioVoice(language=", this.language, ", label=", this.label, ")");
    }
}
