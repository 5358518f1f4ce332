/*
 * Guava predicate that accepts an HLS track metadata entry only when its list of variant infos is
 * not empty.
 */
package app.core;

import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;

import com.google.common.base.Predicate;

public final class HasVariantInfoPredicate implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return !((HlsTrackMetadataEntry) obj).variantInfos.isEmpty();
    }
}
