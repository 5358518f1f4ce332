/*
 * Serves many lazily computed values through one Function0. The tag picks which getter runs
 * against the stored value. Most tags forward to a one-letter helper on the value's class and
 * return whatever it returns. Tag 4 returns the value itself as a List. Tag 9 stops playback
 * through the player view model and returns Unit. The fallback opens the video_stream_prefs
 * SharedPreferences from a held context. A value of the wrong type for its tag fails at the cast
 * with ClassCastException.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.dortevo.youtubeapi.app.potokennp2.generators.TvPoTokenWebView4;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NotificationMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;
import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DispatchingGetter implements Function0 {
    public final int tag;
    public final Object value;

    public DispatchingGetter(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int tmp = tag;
        Object tmpVal = value;
        switch (tmp) {
            case 0: return AppClient.m((AppClient)tmpVal);
            case 1: return BaseMediaGroup.d((BaseMediaGroup)tmpVal);
            case 2: return CommentItemImpl.f((CommentItemImpl)tmpVal);
            // The reflected method is static, which is why invoke gets a null receiver and the
            // activity as its only argument. Reflection failures surface as IllegalStateException.
            case 3: try { java.lang.reflect.Method m = ComponentActivity.class.getDeclaredMethod("defaultViewModelProviderFactory_delegate$lambda$0", ComponentActivity.class); m.setAccessible(true); return m.invoke(null, tmpVal); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // This is only a cast, so the stored value is returned as it is and no copy is made.
            case 4: return (List)tmpVal;
            case 5: return MediaFormatImpl.i((MediaFormatImpl)tmpVal);
            case 6: return MediaSubtitleImpl.a((MediaSubtitleImpl)tmpVal);
            case 7: return NextMediaItem.c((NextMediaItem)tmpVal);
            case 8: return NotificationMediaItem.g((NotificationMediaItem)tmpVal);
            // This is the only branch with a side effect. It stops playback and yields Unit
            // instead of a computed value.
            case 9:
                PlayerActivity activity = (PlayerActivity)tmpVal;
                List speeds = PlayerActivity.PLAYBACK_SPEEDS;
                activity.getPlayerViewModel().stopPlayback();
                return Unit.INSTANCE;
            case 10: return ShortsMediaItem.f((ShortsMediaItem)tmpVal);
            // Here the stored value is a CountDownLatch, which is passed to the companion helper.
            case 11: return TvPoTokenWebView4.Companion.a((CountDownLatch)tmpVal);
            // Any tag above 11 lands here. Mode 0 is Context.MODE_PRIVATE, so the preferences file
            // belongs to this app alone.
            default: return ((ContextHolder)tmpVal).context
                    .getSharedPreferences("video_stream_prefs", 0);
        }
    }
}
