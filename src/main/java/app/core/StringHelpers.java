/*
 * Groups three small static helpers. One joins three strings, one appends an int and a suffix to a
 * builder and returns the builder's text, and one adds four ints after passing the first through
 * zzlm.zzz.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzlm;

public abstract class StringHelpers {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAndBuild(StringBuilder sb, int val, String suffix) {
        sb.append(val);
        sb.append(suffix);
        return sb.toString();
    }

    public static int sumInts(int a, int b, int c, int d) {
        return zzlm.zzz(a) + b + c + d;
    }
}
