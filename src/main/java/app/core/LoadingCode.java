/*
 * Singleton UiState for loading. equals accepts any LoadingCode and hashCode is a fixed constant,
 * so every instance compares equal and hashes alike in sets and maps.
 */
package app.core;

public final class LoadingCode extends UiState {
    public static final LoadingCode INSTANCE = new LoadingCode();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -481508775;
    }

    @Override
    public final String toString() {
        return "LoadingCode";
    }
}
