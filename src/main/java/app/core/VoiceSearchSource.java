/*
 * Stateless marker with one shared instance; because any VoiceSearchSource equals any other, the
 * constant hash and the fixed "VoiceSearch" text stay consistent with equals.
 */
package app.core;

/**
 * Search source for voice input.
 */
public final class VoiceSearchSource implements SearchSource {
    public static final VoiceSearchSource INSTANCE = new VoiceSearchSource();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceSearchSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 814527533;
    }

    @Override
    public final String toString() {
        return "VoiceSearch";
    }
}
