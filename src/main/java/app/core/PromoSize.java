/*
 * Defines promo box dimensions in dp, namely width, height and QR code size. Two static maps link
 * the keys s, m, l and xl to preset sizes, one for a small, near-square layout and one for a
 * large, wide and short layout. Instances compare and hash by all three values.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PromoSize {
    public final int heightDp;
    /**
     * The small presets grow 60 dp wider at each step; for example, m is 300 by 230 with a 120 QR
     * code.
     */
    public static final Object smallPromoSizes = MapsKt.mapOf(new Pair("s", new PromoSize(240, 190, 96)), new Pair("m", new PromoSize(300, 230, 120)), new Pair("l", new PromoSize(360, 280, 150)), new Pair("xl", new PromoSize(420, 320, 180)));
    /**
     * The large presets are banner-shaped. Width grows by 120 at each step while height stays
     * close to the QR size; for example, l is 680 by 130 with a 110 QR code.
     */
    public static final Object largePromoSizes = MapsKt.mapOf(new Pair("s", new PromoSize(440, 88, 72)), new Pair("m", new PromoSize(560, 110, 90)), new Pair("l", new PromoSize(680, 130, 110)), new Pair("xl", new PromoSize(800, 150, 130)));
    public final int qrDp;
    public final int widthDp;

    public PromoSize(int widthDp, int heightDp, int qrDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.qrDp = qrDp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoSize)) {
            return false;
        }
        PromoSize promoSize = (PromoSize) obj;
        return this.widthDp == promoSize.widthDp && this.heightDp == promoSize.heightDp && this.qrDp == promoSize.qrDp;
    }

    public final int hashCode() {
        // Worked example for (300, 230, 120): (300 × 31 + 230) × 31 + 120 = 295550.
        return (this.widthDp * 31 + this.heightDp) * 31 + this.qrDp;
    }

    public final String toString() {
        int i = this.widthDp;
        int i2 = this.heightDp;
        int i3 = this.qrDp;
        // Only width and height go through buildMixed, and qrDp and the closing bracket are
        // appended afterward.
        StringBuilder buildMixed = StringListJoins.buildMixed("PromoSize(widthDp=", ", heightDp=", i, ", qrDp=", i2);
        buildMixed.append(i3);
        buildMixed.append(")");
        return buildMixed.toString();
    }
}
