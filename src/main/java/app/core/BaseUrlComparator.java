package app.core;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

// MPD BaseUrl list ordering: priority (lower first), then serviceLocation alphabetical.
public final class BaseUrlComparator implements Comparator<BaseUrl> {
    @Override
    public int compare(BaseUrl a, BaseUrl b) {
        int byPriority = Integer.compare(a.priority, b.priority);
        if (byPriority != 0) return byPriority;
        // Ties on priority fall back to serviceLocation; a null serviceLocation on either side
        // throws NullPointerException.
        return a.serviceLocation.compareTo(b.serviceLocation);
    }
}
