/*
 * Fold step that builds a readable list of coroutine context elements: the accumulator starts
 * empty, and each call appends the element's toString.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Folds coroutine context elements into a comma-separated string.
 */
public final class ContextFormatter implements Function2 {
    public Object invoke(Object acc, Object element) {
        String a = (String) acc;
        CoroutineContext.Element e = (CoroutineContext.Element) element;
        Intrinsics.checkNotNullParameter(a, "acc");
        Intrinsics.checkNotNullParameter(e, "element");
        // The first element is returned alone, so no leading separator appears; for example "" and
        // A give "A", then B gives "A, B".
        if (a.length() == 0) {
            return e.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(", ").append(e);
        return sb.toString();
    }
}
