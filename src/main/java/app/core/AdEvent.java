package app.core;

import kotlinx.serialization.json.JsonObject;

/**
 * One ads telemetry event ("tss.t.youtube.tv.ads.AdEvent"), kept in ad_events as JSON until the
 * sync uploads it in an EventBatch.
 */
public final class AdEvent {
    public final String eventId;
    public final String name;
    public final long ts;
    public final String installId;
    public final String sessionId;
    public final long appVersion;
    public final String placement;
    public final String campaignId;
    public final String creativeId;
    public final String impressionId;
    public final String nonce;
    public final String manifestVersion;
    public final JsonObject props;

    public AdEvent(String eventId, String name, long ts, String installId, String sessionId, long appVersion,
            String placement, String campaignId, String creativeId, String impressionId, String nonce,
            String manifestVersion, JsonObject props) {
        this.eventId = eventId;
        this.name = name;
        this.ts = ts;
        this.installId = installId;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.placement = placement;
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.impressionId = impressionId;
        this.nonce = nonce;
        this.manifestVersion = manifestVersion;
        this.props = props;
    }

    /** Deserialization constructor: bits 0-5 of mask (the required fields) must be set. */
    public AdEvent(int mask, String eventId, String name, long ts, String installId, String sessionId,
            long appVersion, String placement, String campaignId, String creativeId, String impressionId,
            String nonce, String manifestVersion, JsonObject props) {
        this(eventId, name, ts, installId, sessionId, appVersion, placement, campaignId, creativeId,
                impressionId, nonce, manifestVersion, props);
        if ((mask & 63) != 63) {
            ChatMessages.throwMissingFieldException(mask, 63, AdEventSerializer.instance.getDescriptor());
        }
    }

    @Override
    public String toString() {
        return "AdEvent(eventId=" + eventId + ", name=" + name + ", ts=" + ts + ", creativeId=" + creativeId
                + ", props=" + props + ")";
    }
}
