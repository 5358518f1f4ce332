/*
 * Orders HLS client-defined playlist attributes by their name strings, giving the name order used
 * when a list of them is sorted.
 */
package app.core;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import java.util.Comparator;

public final class AttributeNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Both arguments must be ClientDefinedAttribute instances, or these casts throw
        // ClassCastException.
        HlsMediaPlaylist.ClientDefinedAttribute attribute1 = (HlsMediaPlaylist.ClientDefinedAttribute) left;
        HlsMediaPlaylist.ClientDefinedAttribute attribute2 = (HlsMediaPlaylist.ClientDefinedAttribute) right;
        // String.compareTo is case-sensitive by UTF-16 code unit, so "Z" sorts before "a".
        return attribute1.name.compareTo(attribute2.name);
    }
}
