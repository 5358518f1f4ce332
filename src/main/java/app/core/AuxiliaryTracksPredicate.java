/*
 * Guava predicate that matches a Media3 MdtaMetadataEntry whose key is exactly
 * "auxiliary.tracks.map".
 */
package app.core;

import androidx.media3.container.MdtaMetadataEntry;

import com.google.common.base.Predicate;

public final class AuxiliaryTracksPredicate implements Predicate {
    @Override
    public final boolean apply(Object entry) {
        return ((MdtaMetadataEntry) entry).key.equals("auxiliary.tracks.map");
    }
}
