package app.core;

/** A row of ad_impressions: one shown ad, for the frequency caps. */
public final class AdImpressionEntity {
    public final long id;
    public final String creativeId;
    public final String capKey;
    public final String placement;
    public final long atSec;

    public AdImpressionEntity(long id, String creativeId, String capKey, String placement, long atSec) {
        this.id = id;
        this.creativeId = creativeId;
        this.capKey = capKey;
        this.placement = placement;
        this.atSec = atSec;
    }

    @Override
    public String toString() {
        return "AdImpressionEntity(id=" + id + ", creativeId=" + creativeId + ", capKey=" + capKey
                + ", placement=" + placement + ", atSec=" + atSec + ")";
    }
}
