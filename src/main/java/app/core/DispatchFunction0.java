/*
 * One Function0 class serves many zero-argument actions. The constructor stores a single captured
 * object and a case number, and invoke casts that object to the type the case expects and runs the
 * matching action. Cases 0 through 9 return a computed or newly built value, cases 10 and 11 run a
 * side effect and return Unit, and any other number throws. The casts are unchecked, so pairing an
 * object with the wrong case only fails as a ClassCastException when invoke runs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.Worker;

import com.garvolor.player.Starboard;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.NotificationsMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.BaseMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem;
import com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl;
import com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import tss.t.youtube.tv.ui.community.CommunityActivity;
import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class DispatchFunction0 implements Function0 {

    /**
     * Chooses the branch in invoke, and any value outside 0 to 11 reaches the throwing default
     * branch.
     */
    public final int type;
    public final Object first;

    /**
     * The arguments are (object, case), which is the reverse of DispatchRunnable3's constructor,
     * so check the order when creating one.
     */
    public DispatchFunction0(Object obj, int i) {
        this.type = i;
        this.first = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        switch (i) {
            case 0:
                return AppClient.e((AppClient) obj);
            case 1:
                return BaseMediaItem.a((BaseMediaItem) obj);
            case 2:
                // Every invoke builds a new Starboard around the extractor's HTTP client, and
                // nothing here caches it.
                OkHttpClient okHttpClient = ((CobaltExtractor) obj).httpClient;
                return new Starboard(okHttpClient);
            case 3:
                return CommentItemImpl.d((CommentItemImpl) obj);
            case 4:
                CommunityActivity activity = (CommunityActivity) obj;
                OkHttpClient okhttp = activity.okHttpClient;
                // If the activity's client was never assigned, this throws an
                // uninitialized-property error naming the field, instead of passing null into
                // QrImageCache.
                if (okhttp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                    throw null;
                }
                return new QrImageCache(activity, okhttp);
            case 5:
                return MediaFormatImpl.l((MediaFormatImpl) obj);
            case 6:
                return MediaSubtitleImpl.c((MediaSubtitleImpl) obj);
            case 7:
                return NextMediaItem.i((NextMediaItem) obj);
            case 8:
                return NotificationsMediaGroup.h((NotificationsMediaGroup) obj);
            // Each invoke opens a new connection from the driver, and any reflection failure, such
            // as a renamed field, is rethrown as IllegalStateException.
            case 9:
                // The pool's own lazy connection: driver.open(fileName), both private fields of Room's class.
                try { java.lang.reflect.Field d = PassthroughConnectionPool.class.getDeclaredField("driver"), f = PassthroughConnectionPool.class.getDeclaredField("fileName"); d.setAccessible(true); f.setAccessible(true); return ((androidx.sqlite.SQLiteDriver) d.get(obj)).open((String) f.get(obj)); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            case 10:
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                ((PlayerActivity) obj).getPlayerViewModel().release();
                return unit;
            case 11:
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) obj;
                // Adds a Recreator bound to the same owner as an observer of that owner's
                // lifecycle, then returns Unit.
                savedStateRegistryOwner.getLifecycle().addObserver(new Recreator(savedStateRegistryOwner));
                return unit;
            // Every case number other than 0 to 11 lands here and always throws, and the getClass
            // call only forces a null check on the captured object.
            default:
                ((Worker) obj).getClass();
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
