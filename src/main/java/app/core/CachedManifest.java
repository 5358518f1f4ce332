/*
 * Wraps a fetched Manifest with its local fetch time, a time-to-live and a clock offset, and
 * decides when the cached copy has expired. One constructor takes a bitmask of seen fields for
 * deserialization and rejects incomplete input; the other builds the value directly. Equality and
 * hashing cover all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CachedManifest {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final Manifest manifest;
    public final long fetchedAtLocal;
    public final long ttlSec;
    public final long clockOffsetSec;

    public CachedManifest(int seen, Manifest manifest, long fetchedAtLocal, long ttlSec, long clockOffsetSec) {
        // Each of the four fields sets one of the low four bits of seen, and all must be present;
        // for example seen = 11 (binary 1011) lacks one bit, so the missing-field exception is
        // raised with the manifest serializer's descriptor.
        if (15 != (seen & 15)) {
            ChatMessages.throwMissingFieldException(seen, 15, ManifestSerializer.INSTANCE.getDescriptor());
            // Ends this path with an exception even if the helper returns normally.
            throw null;
        }
        this.manifest = manifest;
        this.fetchedAtLocal = fetchedAtLocal;
        this.ttlSec = ttlSec;
        this.clockOffsetSec = clockOffsetSec;
    }

    // Expired once the TTL has passed, or when the clock is before the fetch time.
    public final boolean isExpired(long now) {
        long fetched = this.fetchedAtLocal;
        // With fetchedAtLocal 1000 and ttlSec 300, now 1299 is still fresh, now 1300 is expired,
        // and now 999 also counts as expired because it is before the fetch.
        return now - fetched >= this.ttlSec || now < fetched;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedManifest)) {
            return false;
        }
        CachedManifest cachedManifest = (CachedManifest) obj;
        return Intrinsics.areEqual(this.manifest, cachedManifest.manifest) && this.fetchedAtLocal == cachedManifest.fetchedAtLocal && this.ttlSec == cachedManifest.ttlSec && this.clockOffsetSec == cachedManifest.clockOffsetSec;
    }

    public final int hashCode() {
        int hash = this.manifest.hashCode() * 31;
        long fetched = this.fetchedAtLocal;
        long ttl = this.ttlSec;
        long offset = this.clockOffsetSec;
        // Each long is folded to an int as Long.hashCode does and mixed into the usual
        // multiply-by-31 chain, in field order.
        return (((((hash + ((int) (fetched ^ (fetched >>> 32)))) * 31) + ((int) (ttl ^ (ttl >>> 32)))) * 31) + ((int) (offset ^ (offset >>> 32))));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedManifest(manifest=");
        sb.append(this.manifest);
        sb.append(", fetchedAtLocal=");
        sb.append(this.fetchedAtLocal);
        sb.append(", ttlSec=");
        sb.append(this.ttlSec);
        sb.append(", clockOffsetSec=");
        return Formatter.appendLong(sb, this.clockOffsetSec, ")");
    }

    public CachedManifest(Manifest manifest, long fetchedAtLocal, long ttlSec, long clockOffsetSec) {
        this.manifest = manifest;
        this.fetchedAtLocal = fetchedAtLocal;
        this.ttlSec = ttlSec;
        this.clockOffsetSec = clockOffsetSec;
    }
}
