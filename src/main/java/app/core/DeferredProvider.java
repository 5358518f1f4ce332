/*
 * Supplies a value on demand for one of ten cases chosen by $flowKey, casting the stored target to
 * the type that case expects. Most cases forward to a static helper on the target's own class. Key
 * 1 wraps an AppDatabase_Impl in a new DatabaseHolder, and key 5 triggers a reload and returns
 * Unit. Any key outside 0 to 8 falls to the ShortsMediaItem branch.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NotificationMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;
import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.data.local.AppDatabase_Impl;

public final class DeferredProvider implements Function0 {
    public final int $flowKey;
    public final Object target;

    public DeferredProvider(Object obj, int i) {
        this.$flowKey = i;
        this.target = obj;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$flowKey) {
            case 0:
                return AppClient.g((AppClient) this.target);
            case 1:
                // A fresh holder is built on every invoke, so a caller that needs one shared
                // instance must keep the first result.
                return new DatabaseHolder((AppDatabase_Impl) this.target);
            case 2:
                return BaseMediaGroup.e((BaseMediaGroup) this.target);
            case 3:
                return CommentItemImpl.c((CommentItemImpl) this.target);
            case 4:
                return FirebaseSessionsComponent.MainModule.Companion.a((Context) this.target);
            case 5:
                EmptyStateBinding emptyStateBinding = ((ViewModelHolder) this.target).binding;
                // Throws if the binding is null, so reload runs only while the binding is set; the
                // binding value itself is not used further.
                Intrinsics.checkNotNull(emptyStateBinding);
                ((ViewModelHolder) this.target).getViewModel().reload();
                return Unit.INSTANCE;
            case 6:
                return MediaFormatImpl.k((MediaFormatImpl) this.target);
            case 7:
                return MediaSubtitleImpl.b((MediaSubtitleImpl) this.target);
            case 8:
                return NotificationMediaItem.h((NotificationMediaItem) this.target);
            default:
                return ShortsMediaItem.h((ShortsMediaItem) this.target);
        }
    }
}
