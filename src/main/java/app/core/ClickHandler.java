package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * One-argument callback where kind fixes the target's expected type: 0 expects a PlayerActivity
 * and receives a MediaItem, and any other kind expects a ValueFactory.
 */
public final class ClickHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) target;
                MediaItem mediaItem = (MediaItem) obj;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                Intrinsics.checkNotNullParameter(mediaItem, "videoItem");
                ListAdapter adapter = playerActivity.relatedVideosAdapter;
                // relatedVideosAdapter is a late-initialised property; a click before it is set
                // throws rather than logging.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relatedVideosAdapter");
                    throw null;
                }
                // The logged position is the item's index in the adapter's current list, or -1 if
                // it is no longer there.
                AnalyticsLogger.track(8, adapter.getCurrentList().indexOf(mediaItem), "related_click", mediaItem.getVideoId(), null);
                PlayerActivity.playUpNext(playerActivity, mediaItem, false, 14);
                playerActivity.scheduleAutoHide();
                return Unit.INSTANCE;
            default:
                ValueFactory valueFactory = (ValueFactory) target;
                // The argument must be non-null but is otherwise ignored; the result comes from
                // valueFactory alone.
                Intrinsics.checkNotNullParameter(obj, "it");
                return valueFactory.invoke();
        }
    }
}
