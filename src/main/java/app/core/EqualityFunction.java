/*
 * A two-argument Kotlin function that returns a boxed Boolean for null-safe equality: two nulls
 * are equal, and otherwise the first argument's equals decides.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class EqualityFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return Boolean.valueOf(Intrinsics.areEqual(p1, p2));
    }
}
