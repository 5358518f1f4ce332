/*
 * Zero-argument function whose action is picked by kind, used against a single target object. Each
 * case casts target to the type it needs, so a kind paired with the wrong target fails with
 * ClassCastException. Most cases return the result of a call on the target. Kind 2 builds a
 * ViewModel factory, kind 5 opens a channel and returns Unit, kind 7 makes a UUID string, and kind
 * 8 runs a Callable. Any throwable from a case leaves invoke unchanged and unwrapped.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.google.firebase.sessions.UuidGeneratorImpl;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenV8;
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.SuggestionsGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.GuideMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShuffleMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.TabMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class ValueDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    return AppClient.c((AppClient) obj);
                case 1:
                    return CommentGroupImpl.d((CommentGroupImpl) obj);
                case 2:
                    FragmentActivity activity = (FragmentActivity) obj;
                    // The factory uses the activity as its saved-state owner and the intent's
                    // extras as default arguments, or null when there is no intent.
                    return new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
                case 3:
                    return GuideMediaItem.e((GuideMediaItem) obj);
                case 4:
                    return NextMediaItem.g((NextMediaItem) obj);
                case 5:
                    PlayerActivity playerActivity = (PlayerActivity) obj;
                    List list = PlayerActivity.PLAYBACK_SPEEDS;
                    // Side effect only: the "shorts" tab is opened on the player activity and Unit
                    // is returned.
                    playerActivity.openChannel("shorts");
                    return Unit.INSTANCE;
                case 6:
                    return PoTokenV8.Companion.a((CountDownLatch) obj);
                case 7:
                    UuidGeneratorImpl uuidGeneratorImpl = (UuidGeneratorImpl) obj;
                    // getClass() serves only to fail fast with NullPointerException on a null
                    // target; the UUID itself does not depend on it.
                    uuidGeneratorImpl.getClass();
                    UUID randomUUID = UUID.randomUUID();
                    Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
                    String uuid = randomUUID.toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    return uuid;
                case 8:
                    return ((Callable) obj).call();
                case 9:
                    return ShuffleMediaItem.e((ShuffleMediaItem) obj);
                case 10:
                    return SuggestionsGroup.a((SuggestionsGroup) obj);
                case 11:
                    return TabMediaItem.c((TabMediaItem) obj);
                // Covers kind 12 and every kind not listed above.
                default:
                    return WrapperMediaItem.o((WrapperMediaItem) obj);
            }
        } catch (Throwable thrown) {
            // Writing throw here lets the compiler see that invoke ends, though sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // In the call from invoke, T is inferred as RuntimeException, and the cast is erased at
        // runtime. The original throwable, checked or not, therefore propagates without a throws
        // clause.
        throw (T) thrown;
    }

    /**
     * The arguments come in the order target, then kind.
     */
    public ValueDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
