package app.core;

import java.util.ArrayList;

public abstract class ListUtils {
    /** Returns the element at position {@code i} counted from the end of the list. */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        // i counts from 1 at the end: i = 1 gives the last element. i = 0 or i > size throws.
        return arrayList.get(arrayList.size() - i);
    }
}
