/*
 * Orders Map entries by the order field of their ValueHolder values, using Kotlin's compareValues,
 * which ranks null before any non-null value; values that are not ValueHolders fail the cast.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ComparisonsKt.compareValues(((ValueHolder) entry.getValue()).order, ((ValueHolder) entry2.getValue()).order);
    }
}
