/*
 * Function0 that runs one of fifteen deferred operations on its stored target, chosen by kind, and
 * returns that operation's result or Unit. Each branch casts the target to the type it needs, so
 * the kind and target given to the constructor must match. A mismatch fails with
 * ClassCastException at invoke time, not at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ThunkFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Unit u = Unit.INSTANCE;
        Object o = target;
        switch (k) {
            case 0: return com.dortevo.youtubeapi.common.helpers.AppClient.i((com.dortevo.youtubeapi.common.helpers.AppClient) o);
            case 1: return com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup.a((com.dortevo.youtubeapi.common.models.impl.mediagroup.BaseMediaGroup) o);
            case 2: return com.dortevo.youtubeapi.comments.impl.CommentItemImpl.e((com.dortevo.youtubeapi.comments.impl.CommentItemImpl) o);
            // Kind 3 creates a DirectNavigationEventInput, registers it as an input on the
            // activity's back-press event dispatcher and returns it.
            case 3: { androidx.activity.ComponentActivity activity = (androidx.fragment.app.FragmentActivity) o; androidx.navigationevent.DirectNavigationEventInput input = new androidx.navigationevent.DirectNavigationEventInput(); activity.getOnBackPressedDispatcher().getEventDispatcher$activity().addInput(input); return input; }
            case 4: return com.google.firebase.sessions.FirebaseSessionsComponent.MainModule.Companion.b((android.content.Context) o);
            // Kind 5 sends a ping over the HTTP/2 connection and returns Unit.
            case 5: ((okhttp3.internal.http2.Http2Connection) o).writePing(false, 2, 0); return u;
            case 6: return com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl.b((com.dortevo.youtubeapi.innertube.impl.MediaFormatImpl) o);
            case 7: return com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl.h((com.dortevo.youtubeapi.innertube.impl.MediaSubtitleImpl) o);
            case 8: return com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem.f((com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem) o);
            case 9: return com.dortevo.youtubeapi.common.models.impl.NotificationStateImpl.a((com.dortevo.youtubeapi.common.models.impl.NotificationStateImpl) o);
            // Kind 10 forwards to the player view model's handleClick and returns Unit.
            case 10: { tss.t.youtube.tv.ui.player.PlayerActivity p = (tss.t.youtube.tv.ui.player.PlayerActivity) o; java.util.List l = tss.t.youtube.tv.ui.player.PlayerActivity.PLAYBACK_SPEEDS; p.getPlayerViewModel().handleClick(); return u; }
            case 11: return com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView4.Companion.b((java.util.concurrent.CountDownLatch) o);
            case 12: return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((androidx.lifecycle.ViewModelStoreOwner) o);
            // Kind 13 reads the autoplay preference, which defaults to true when it was never
            // stored; the result is boxed as a Boolean.
            case 13: { android.content.SharedPreferences p = (android.content.SharedPreferences) o; java.util.List l = tss.t.youtube.tv.ui.settings.SettingsActivity.languages; return p.getBoolean("autoplay", true); }
            // Every kind above 13 runs the Worker's doWork synchronously on the calling thread.
            default: return ((androidx.work.Worker) o).doWork();
        }
    }
}
