/*
 * Function0 that produces one of several deferred values from a stored target, chosen by kind.
 * Depending on kind it wraps the ad or app Room database implementation, calls static helpers on
 * API model objects, reports the activity as fully drawn, or calls dispatch on a Dispatchable. The
 * target must be the type its kind expects, because each branch casts it without checking.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NotificationMediaItem;
import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ads.data.AdsDatabase_Impl;
import tss.t.youtube.tv.data.local.AppDatabase_Impl;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final Object target;

    public LazyFactory(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 create a new wrapper on every call, so a caller that needs a single
        // instance must cache the result, for example in a Lazy.
        switch (this.kind) {
            case 0:
                return new RoomDatabaseHolder((AdsDatabase_Impl) this.target);
            case 1:
                return AppClient.h((AppClient) this.target);
            case 2:
                return new AppDatabaseWrapper((AppDatabase_Impl) this.target);
            case 3:
                return BaseMediaGroup.b((BaseMediaGroup) this.target);
            case 4:
                return CommentItemImpl.h((CommentItemImpl) this.target);
            case 5:
                ((FragmentActivity) this.target).reportFullyDrawn();
                return Unit.INSTANCE;
            case 6:
                return MediaFormatImpl.h((MediaFormatImpl) this.target);
            case 7:
                return MediaSubtitleImpl.e((MediaSubtitleImpl) this.target);
            case 8:
                return NotificationMediaItem.e((NotificationMediaItem) this.target);
            // Any kind outside 0–8 lands here and calls dispatch with null and true.
            default:
                ((Dispatchable) this.target).dispatch(null, true);
                return Unit.INSTANCE;
        }
    }
}
