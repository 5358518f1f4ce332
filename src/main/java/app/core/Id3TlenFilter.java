/*
 * Guava predicate that keeps only ID3 text information frames whose id is TLEN; an argument of any
 * other type fails the cast.
 */
package app.core;

import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import com.google.common.base.Predicate;

public final class Id3TlenFilter implements Predicate {
    public Id3TlenFilter() {
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object id3Frame) {
        return ((TextInformationFrame) id3Frame).id.equals("TLEN");
    }
}
