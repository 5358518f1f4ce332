package app.core;

/** Why a placement got no ad. */
public enum FillReason {
    /** Ads are off, the placement is not configured, or the ad stack is not started. */
    DISABLED,
    /** The ad-free plan is in force. */
    AD_FREE,
    /** Still inside the first-session grace period. */
    GRACE,
    /** A frequency cap (global or of the creative) is reached. */
    CAPPED,
    /** No creative of the manifest fits the placement now, or its assets are not cached yet. */
    NO_CREATIVE
}
