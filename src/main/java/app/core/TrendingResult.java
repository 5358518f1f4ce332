/*
 * Pair of trending lists, overall and music, compared, hashed and printed by the contents of both
 * lists.
 */
package app.core;

import java.util.ArrayList;

public final class TrendingResult {
    public final ArrayList overall;
    public final ArrayList music;

    public TrendingResult(ArrayList overall, ArrayList music) {
        this.overall = overall;
        this.music = music;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrendingResult)) return false;
        TrendingResult o = (TrendingResult) other;
        // Uses ArrayList.equals, so results built from separate lists with the same entries in the
        // same order are equal.
        return this.overall.equals(o.overall) && this.music.equals(o.music);
    }

    @Override
    public final int hashCode() {
        // The hash is music hash plus 31 times overall hash.
        return this.music.hashCode() + this.overall.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TrendingResult(overall=" + this.overall + ", music=" + this.music + ")";
    }
}
