/*
 * Works as a two-argument Kotlin function over (String key, JSONObject value) pairs. The list
 * given to the constructor is filled as a side effect, so the caller reads it after the entries
 * have been walked.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Collects "chipViewModel" entries and returns false for them, true for every other key. */
public final class ChipFilter implements Function2 {
    public final ArrayList chipViewModels;
    public ChipFilter(ArrayList chipViewModels) { this.chipViewModels = chipViewModels; }
    @Override
    public final Object invoke(Object o1, Object o2) {
        String k = (String) o1;
        JSONObject v = (JSONObject) o2;
        // A null key or value throws rather than being skipped.
        Intrinsics.checkNotNullParameter(k, "key");
        Intrinsics.checkNotNullParameter(v, "value");
        boolean keep = true;
        if (k.equals("chipViewModel")) { chipViewModels.add(v); keep = false; }
        return keep;
    }
}
