/*
 * When built from strategies, this trimmer applies them in order until a trace fits within 1024
 * frames, then falls back to a Utf8Safe trimmer. The byte-array constructor instead stores raw
 * data for MediaDrmCallback$Response. Both fields are untyped and cast by their reader. So
 * getTrimmedStackTrace needs the strategies constructor and a Utf8Safe that setLoadEventInfo has
 * not replaced. The response needs the byte-array constructor and, if set, a LoadEventInfo.
 */
package androidx.media3.exoplayer.drm;

import androidx.emoji2.text.flatbuffer.Utf8Safe;
import androidx.media3.exoplayer.source.LoadEventInfo;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class MediaDrmCallback$Response$Builder implements StackTraceTrimmingStrategy {

    final Object data;

    Object loadEventInfo;

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] currentStackTrace = stackTrace;
        StackTraceTrimmingStrategy[] strategies = (StackTraceTrimmingStrategy[]) this.data;
        // Each strategy is applied in turn
        for (int i = 0; i < strategies.length; i++) {
            StackTraceTrimmingStrategy strategy = strategies[i];
            if (currentStackTrace.length <= 1024) {
                return currentStackTrace;
            }
            currentStackTrace = strategy.getTrimmedStackTrace(stackTrace);
        }
        // Reached when the strategies are exhausted and the result still exceeds 1024 frames.
        if (currentStackTrace.length > 1024) {
            currentStackTrace = ((Utf8Safe) this.loadEventInfo).getTrimmedStackTrace(currentStackTrace);
        }
        return currentStackTrace;
    }

    public MediaDrmCallback$Response$Builder(StackTraceTrimmingStrategy... strategies) {
        data = strategies;
        loadEventInfo = new Utf8Safe();
    }

    public void setLoadEventInfo(LoadEventInfo loadEventInfo) {
        this.loadEventInfo = loadEventInfo;
    }

    public MediaDrmCallback$Response$Builder(byte[] data) {
        this.data = data;
    }
}
