package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pushed "ad_scan_ack": the QR of creative creativeId was scanned; nonce is the tag shown with
 * that QR (AdOverlayDialog.adTag).
 */
public final class AdScanAck {
    public final String creativeId;
    public final String nonce;

    public AdScanAck(String creativeId, String nonce) {
        this.creativeId = creativeId;
        this.nonce = nonce;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AdScanAck && Intrinsics.areEqual(creativeId, ((AdScanAck) obj).creativeId)
                && Intrinsics.areEqual(nonce, ((AdScanAck) obj).nonce);
    }

    @Override
    public int hashCode() {
        return creativeId.hashCode() * 31 + nonce.hashCode();
    }

    @Override
    public String toString() {
        return "AdScanAck(creativeId=" + creativeId + ", nonce=" + nonce + ")";
    }
}
