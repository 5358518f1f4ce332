/*
 * Matches an ID3 internal frame whose domain and description both equal the two fixed strings
 * exactly; the checks are case-sensitive, and a null domain throws NullPointerException.
 */
package app.core;

import androidx.media3.extractor.metadata.id3.InternalFrame;

import com.google.common.base.Predicate;

public final class ItunesGaplessFramePredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        InternalFrame internalFrame = (InternalFrame) obj;
        return internalFrame.domain.equals("com.apple.iTunes")
                && internalFrame.description.equals("iTunSMPB");
    }
}
