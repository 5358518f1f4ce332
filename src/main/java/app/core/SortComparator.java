package app.core;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (kind) {
            case 0:
                InetSocketAddress a = (InetSocketAddress) obj;
                InetSocketAddress b = (InetSocketAddress) other;
                // Longer raw addresses sort first, so IPv6 (16 bytes) comes before IPv4 (4 bytes);
                // addresses must be resolved.
                return Integer.compare(b.getAddress().getAddress().length, a.getAddress().getAddress().length);
            case 1:
                // Newest lastModified comes first; a missing file reports 0 and sorts last.
                return Long.compare(((File) other).lastModified(), ((File) obj).lastModified());
            default:
                MediaItem mediaItem = (MediaItem) obj;
                MediaItem otherItem = (MediaItem) other;
                // Live items sort before upcoming ones, and upcoming items before the rest.
                return (mediaItem.isLive() == otherItem.isLive() && mediaItem.isUpcoming() == otherItem.isUpcoming()) ? 0 : (!mediaItem.isLive() && (!mediaItem.isUpcoming() || otherItem.isLive())) ? 1 : -1;
        }
    }
}
