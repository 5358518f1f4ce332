/*
 * Orders files by name, descending: swapping the arguments to String.compareTo puts "b.log" before
 * "a.log".
 */
package app.core;

import java.io.File;
import java.util.Comparator;

public final class ReverseFileNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        // The comparison is case-sensitive, so "Z" sorts after "a" in this reversed order.
        return ((File) obj2).getName().compareTo(file.getName());
    }
}
