/*
 * Small static helpers for checking and composing integer flag values.
 */
package app.core;

public abstract class FlagUtils {
    // Accepts only the values 1 to 4; anything else throws
    public static int requireOneToFour(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    public static int combineFlags(int i, int i2, int i3, int i4) {
        // Bit 128 is always set, so combineFlags(1, 2, 4, 8) returns 143.
        return i | i2 | i3 | 128 | i4;
    }

    public static boolean matchesKind(int i, boolean z) {
        // Only the low three bits count: 12 gives 4 and matches, while 11 gives 3 and matches only
        // when z is true.
        int i2 = i & 7;
        return i2 == 4 || (z && i2 == 3);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
