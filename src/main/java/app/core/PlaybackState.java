package app.core;

import java.util.List;

import kotlin.Pair;

/**
 * Community and donate info from remote config (community_* and donate_* keys). {@link #active}
 * tells whether there is anything to show.
 */
public final class PlaybackState {
    public final String facebookUrl;
    public final String telegramUrl;
    public final String websiteUrl;
    public final List<Pair<String, String>> links;
    public final boolean donateEnabled;
    public final String donateTitle;
    public final String donateMessage;
    public final String donateUrl;
    public final String donateQrUrl;
    public final String donateNote;
    public final boolean active;

    public PlaybackState(String facebookUrl, String telegramUrl, String websiteUrl, List<Pair<String, String>> links,
            boolean donateEnabled, String donateTitle, String donateMessage, String donateUrl, String donateQrUrl,
            String donateNote) {
        this.facebookUrl = facebookUrl;
        this.telegramUrl = telegramUrl;
        this.websiteUrl = websiteUrl;
        this.links = links;
        this.donateEnabled = donateEnabled;
        this.donateTitle = donateTitle;
        this.donateMessage = donateMessage;
        this.donateUrl = donateUrl;
        this.donateQrUrl = donateQrUrl;
        this.donateNote = donateNote;
        this.active = !facebookUrl.isEmpty() || !telegramUrl.isEmpty() || !websiteUrl.isEmpty() || !links.isEmpty() || donateEnabled;
    }

    @Override
    public String toString() {
        return "CommunityInfo(links=" + links + ", donateEnabled=" + donateEnabled + ")";
    }
}
