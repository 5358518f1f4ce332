/*
 * Builds a MediaCodec crypto pattern with zero encrypted and zero skipped blocks.
 */
package app.core;

import android.media.MediaCodec;

public abstract class CryptoPatternFactory {
    public static MediaCodec.CryptoInfo.Pattern createPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
