/*
 * Creates a ContentInfo builder from clip data and a source constant, passing both straight to the
 * platform constructor.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ContentInfoFactory {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
