/*
 * Runnable that holds two untyped arguments and a type code, and on run dispatches on the code to
 * one action: forward a media3 codec event by reflection, restore focus in MainFragment, advance a
 * Room TransactionExecutor, open a media item, or hand a latch and callback to WebViewUtilKt.a.
 * The casts of first and second must match the code.
 */
package app.core;

import androidx.leanback.widget.VerticalGridView;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.room.TransactionExecutor;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;
import com.dortevo.youtubeapi.app.potokennp2.misc.WebViewUtilKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import okhttp3.internal.cache.CacheStrategy;

public final class DeferredRunnable implements Runnable {
    /**
     * Picks the branch in run; codes 0 to 4 are explicit, and any other value takes the latch
     * branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DeferredRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Invokes the dispatcher's private lambda with the codec parameters; any lookup or
                // access failure is wrapped in IllegalStateException.
                try { java.lang.reflect.Method m = AudioRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$audioCodecParametersChanged$13", CodecParameters.class); m.setAccessible(true); m.invoke(this.first, this.second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 1:
                MainFragment mainFragment = (MainFragment) this.first;
                String title = (String) this.second;
                EmptyStateBinding emptyStateBinding = mainFragment.binding;
                // With a null binding nothing is focused and run returns at once.
                if (emptyStateBinding != null) {
                    VerticalGridView verticalGridView = emptyStateBinding.rowsGrid;
                    // Visibility 0 is View.VISIBLE: while the empty state shows, its button takes
                    // focus instead of the grid.
                    if (emptyStateBinding.emptyStateView.getVisibility() == 0) {
                        emptyStateBinding.emptyStateButton.requestFocus();
                    } else {
                        int position = -1;
                        // Selects the first row whose title matches case-insensitively; for
                        // example, title "music" with rows [News, Music] gives position 1.
                        if (title != null) {
                            List rows = (List) mainFragment.viewModel().rows.getValue();
                            Iterator it = rows.iterator();
                            int index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                if (StringsKt.equals(((DataRow) it.next()).title, title, true)) {
                                    position = index;
                                    break;
                                }
                                index++;
                            }
                        }
                        // A null title or no matching row leaves -1, which is clamped to the first
                        // row.
                        if (position < 0) {
                            position = 0;
                        }
                        verticalGridView.setSelectedPosition(position);
                        verticalGridView.requestFocus();
                    }
                } else {
                    return;
                }
                break;
            case 2:
                Runnable runnable = (Runnable) this.first;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.second;
                // scheduleNext sits in finally, so the executor advances to its next queued task
                // even when this one throws.
                try {
                    runnable.run();
                } finally {
                    transactionExecutor.scheduleNext();
                }
                break;
            case 3:
                // Same reflective pattern as case 0, passing the exception to the video
                // dispatcher's private codec-error lambda.
                try { java.lang.reflect.Method m = androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.class.getDeclaredMethod("lambda$videoCodecError$9", Exception.class); m.setAccessible(true); m.invoke(this.first, this.second); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            case 4:
                Dispatchable dispatchable = (Dispatchable) this.first;
                MediaItem mediaItem = (MediaItem) this.second;
                // The pending item is cleared before openItem runs, so openItem does not see it as
                // still pending.
                dispatchable.pendingItem = null;
                dispatchable.openItem(mediaItem);
                break;
            default:
                // In this branch first must be a CountDownLatch and second a Function0.
                WebViewUtilKt.a((CountDownLatch) this.first, (Function0) this.second);
                break;
        }
    }
}
