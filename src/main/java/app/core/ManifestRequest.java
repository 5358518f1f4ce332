/*
 * Serializable request record with seven fields: app version, locale, signed-in flag, age group,
 * personalized-ads flag, placements list and capsSeen map. The deserialization constructor
 * requires every field to have been read. The other constructor builds a request in code and fills
 * appVersion with a fixed value. Equality, hashing and toString cover all seven fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ManifestRequest {
    public static final ManifestRequestCompanion Companion = new ManifestRequestCompanion();
    // Lazily created element serializers; only placements and capsSeen need one
    public static final Lazy[] serializerLazies;
    public final long appVersion;
    public final String locale;
    public final boolean signedIn;
    public final String ageGroup;
    public final boolean personalizedAds;
    public final List placements;
    public final Map capsSeen;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Array slots follow field order: slots 0–4 stay null, slot 5 supplies the placements list
        // serializer and slot 6 the capsSeen map serializer. PUBLICATION lets racing threads each
        // build a serializer, and every thread then uses the first one stored.
        serializerLazies = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StringListSerializerProvider()),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(5))};
    }

    // Deserialization constructor; all seven fields must have been read
    public ManifestRequest(int seen, long appVersion, String locale, boolean signedIn, String ageGroup,
            boolean personalizedAds, List placements, Map capsSeen) {
        // 0x7f is 127, bits 0–6 for the seven fields; for example, seen=0x3f means capsSeen was
        // missing, and a MissingFieldException is thrown that uses the descriptor to name the
        // field.
        if (127 != (seen & 0x7f)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 127, ManifestRequestSerializer.instance.getDescriptor());
            // throwMissingFieldException always throws; the throw statement ends this path for
            // Java before the final fields would be assigned.
            throw null;
        }
        this.appVersion = appVersion;
        this.locale = locale;
        this.signedIn = signedIn;
        this.ageGroup = ageGroup;
        this.personalizedAds = personalizedAds;
        this.placements = placements;
        this.capsSeen = capsSeen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestRequest)) {
            return false;
        }
        ManifestRequest that = (ManifestRequest) other;
        // Compares the fields in declaration order and returns at the first mismatch.
        if (appVersion != that.appVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(locale, that.locale)) {
            return false;
        }
        if (signedIn != that.signedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(ageGroup, that.ageGroup)) {
            return false;
        }
        if (personalizedAds != that.personalizedAds) {
            return false;
        }
        if (!Intrinsics.areEqual(placements, that.placements)) {
            return false;
        }
        if (!Intrinsics.areEqual(capsSeen, that.capsSeen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long appVersion = this.appVersion;
        // Folds the long into an int as high 32 bits XOR low 32 bits, and hashes booleans as 1231
        // or 1237 as Boolean.hashCode does, multiplying by 31 between fields.
        int result = (HashCombiner.combine((HashCombiner.combine((int) (appVersion ^ appVersion >>> 32) * 31, 31, locale)
                + (signedIn ? 1231 : 1237)) * 31, 31, ageGroup) + (personalizedAds ? 1231 : 1237)) * 31;
        int withPlacements = (placements.hashCode() + result) * 31;
        return capsSeen.hashCode() + withPlacements;
    }

    @Override
    public final String toString() {
        return "ManifestRequest(appVersion=" + appVersion + ", locale=" + locale + ", signedIn=" + signedIn
                + ", ageGroup=" + ageGroup + ", personalizedAds=" + personalizedAds + ", placements=" + placements
                + ", capsSeen=" + capsSeen + ")";
    }

    /**
     * The list and map are stored as given, not copied, so later changes by the caller show
     * through.
     */
    public ManifestRequest(String locale, boolean signedIn, String ageGroup, boolean personalizedAds,
            ArrayList placements, LinkedHashMap capsSeen) {
        // Every request built in code carries this same fixed appVersion.
        appVersion = 260401014L;
        this.locale = locale;
        this.signedIn = signedIn;
        this.ageGroup = ageGroup;
        this.personalizedAds = personalizedAds;
        this.placements = placements;
        this.capsSeen = capsSeen;
    }
}
