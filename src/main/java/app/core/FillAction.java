/*
 * Wraps one AdInfo as a fill result with value semantics: two instances are equal and hash alike
 * exactly when their ads are equal, and toString shows the ad.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FillAction implements AdFillResult {
    public final AdInfo ad;

    public FillAction(AdInfo ad) {
        // A null ad is rejected here, so hashCode never meets a null ad.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FillAction)) {
            return false;
        }
        FillAction fillAction = (FillAction) obj;
        if (!Intrinsics.areEqual(this.ad, fillAction.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public final String toString() {
        return "Fill(ad=" + this.ad + ")";
    }
}
