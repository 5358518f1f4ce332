// Stand-in for org.schabi.newpipe.extractor.utils.Utils (NewPipe Extractor, not served by Maven Central): small checks the callers use.
package org.schabi.newpipe.extractor.utils;

import java.util.Map;

public final class Utils {
    /** Static slot that first-commit code reads (an R8 leftover); unused otherwise. */
    public static int a;

    private Utils() {
    }

    public static boolean isNullOrEmpty(Map map) {
        return map == null || map.isEmpty();
    }
}
