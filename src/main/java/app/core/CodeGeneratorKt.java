/*
 * Builds a random four-character code from a fixed 32-symbol alphabet that leaves out I, O, 0 and
 * 1.
 */
package app.core;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.Random;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class CodeGeneratorKt {
    public static String generateCode() {
        Random.Default random = Random.Default;
        IntRange intRange = new IntRange(1, 4);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        IntProgressionIterator it = (IntProgressionIterator) intRange.iterator();
        while (it.hasNext()) {
            it.nextInt();
            // nextInt(32) yields 0 to 31, exactly the alphabet's indices; the loop value itself is
            // discarded and only fixes the count at four.
            arrayList.add(Character.valueOf("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32))));
        }
        // A limit of -1 means no truncation, so the "..." marker never appears and the result is
        // always exactly four characters.
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }
}
