// Stand-in for org.schabi.newpipe.extractor.utils.ExtractorLogger (NewPipe Extractor, not served by Maven Central): debug logging with "{}"
// placeholders, written to the Android log.
package org.schabi.newpipe.extractor.utils;

import android.util.Log;

public final class ExtractorLogger {
    private static final String TAG = "NewPipeExtractor";

    private ExtractorLogger() {
    }

    public static void d(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        int at;
        while ((at = template.indexOf("{}", from)) >= 0 && next < args.length) {
            out.append(template, from, at).append(args[next++]);
            from = at + 2;
        }
        out.append(template.substring(from));
        Log.d(TAG, out.toString());
    }
}
