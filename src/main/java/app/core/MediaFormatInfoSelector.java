/*
 * Defers a call on a held MediaItemFormatInfoImpl until invoke, with the selector picking among
 * three of its static helpers; values other than 0 and 1 all fall to the last one.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class MediaFormatInfoSelector implements Function0 {
    public final int i;
    public final MediaItemFormatInfoImpl formatInfo;

    public MediaFormatInfoSelector(MediaItemFormatInfoImpl formatInfo, int i) {
        this.i = i;
        this.formatInfo = formatInfo;
    }

    @Override
    public final Object invoke() {
        switch (i){
            case 0:
                return MediaItemFormatInfoImpl.t(formatInfo);
            case 1:
                return MediaItemFormatInfoImpl.H(formatInfo);
            default:
                return MediaItemFormatInfoImpl.I(formatInfo);
        }
    }
}
