/*
 * Wraps one of several zero-argument actions as a Function0, chosen by kind and applied to the
 * stored target. This lets one class serve as many different lazy values or callbacks. Most kinds
 * delegate to static methods on library types, while kind 3 reads the launch source from a
 * CommunityActivity's intent.
 */
package app.core;

import android.app.Activity;

import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.BaseMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem;
import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.community.CommunityActivity;

public final class DispatchFunction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppClient.k((AppClient) target);
            case 1:
                return BaseMediaItem.b((BaseMediaItem) target);
            case 2:
                return CommentItemImpl.j((CommentItemImpl) target);
            case 3: {
                Activity activity = (CommunityActivity) target;
                String stringExtra = activity.getIntent().getStringExtra("extra:from");
                // A missing extra:from yields "unknown", so this branch never returns null.
                return stringExtra == null ? "unknown" : stringExtra;
            }
            case 4:
                return MediaFormatImpl.j((MediaFormatImpl) target);
            case 5:
                return MediaSubtitleImpl.f((MediaSubtitleImpl) target);
            // Every kind other than 0 to 5, negatives included, lands here and casts target to
            // NextMediaItem.
            default:
                return NextMediaItem.d((NextMediaItem) target);
        }
    }
}
