/*
 * Orders WebVTT cues by ascending start time. Long.compare avoids the overflow a subtraction could
 * cause, and equal start times return 0, so a stable sort keeps their order.
 */
package app.core;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

public final class WebvttCueComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        WebvttCueInfo webvttCueInfo = (WebvttCueInfo) o1;
        WebvttCueInfo webvttCueInfo2 = (WebvttCueInfo) o2;
        return Long.compare(webvttCueInfo.startTimeUs, webvttCueInfo2.startTimeUs);
    }
}
