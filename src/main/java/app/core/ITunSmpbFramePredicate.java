/*
 * Guava predicate that matches Media3 ID3 comment frames whose description is exactly iTunSMPB;
 * the match is case-sensitive and the input must be a CommentFrame.
 */
package app.core;

import androidx.media3.extractor.metadata.id3.CommentFrame;

import com.google.common.base.Predicate;

public final class ITunSmpbFramePredicate implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return ((CommentFrame) obj).description.equals("iTunSMPB");
    }
}
