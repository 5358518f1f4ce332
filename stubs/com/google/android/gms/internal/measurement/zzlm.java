/*
 * Stand-in for the measurement library's internal protobuf writer (play-services-measurement is not
 * served by the registry; "zzlm" is the name the callers use): the size of an unsigned varint.
 */
package com.google.android.gms.internal.measurement;

public final class zzlm {
    /** Bytes a 32-bit value takes as an unsigned varint. */
    public static int zzz(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
