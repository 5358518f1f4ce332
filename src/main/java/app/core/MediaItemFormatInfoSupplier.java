/*
 * Function0 that, each time it is invoked, passes the held MediaItemFormatInfoImpl to one of three
 * static methods of that class and returns that method's result. Mode 0 and mode 1 each pick their
 * own method, and any other mode picks the third.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.impl.MediaItemFormatInfoImpl;

import kotlin.jvm.functions.Function0;

public final class MediaItemFormatInfoSupplier implements Function0 {
    public final int mode;
    public final MediaItemFormatInfoImpl info;

    public MediaItemFormatInfoSupplier(MediaItemFormatInfoImpl infoImpl, int mode) {
        this.mode = mode;
        this.info = infoImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MediaItemFormatInfoImpl.E(this.info);
            case 1:
                return MediaItemFormatInfoImpl.C(this.info);
            default:
                return MediaItemFormatInfoImpl.b(this.info);
        }
    }
}
