/*
 * Two static helpers: one forwards sample bytes to a track output, and the other builds a label
 * string around a number.
 */
package app.core;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public abstract class TrackUtils {
    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int i) {
        trackOutput.sampleData(parsableByteArray, i, 0);
    }

    public static StringBuilder buildLabel(int i, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        // buildLabel(3, "Track ", ":") gives "Track 3:"; the builder is returned unfinished so
        // callers can keep appending.
        sb.append(suffix);
        return sb;
    }
}
