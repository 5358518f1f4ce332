/*
 * Orders strings longest first, e.g. "abc" before "ab". Equal lengths compare as 0.
 */
package app.core;

import java.util.Comparator;

public final class LengthDescendingComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ((String) b).length() - ((String) a).length();
    }
}
