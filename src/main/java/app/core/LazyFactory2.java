/*
 * A zero-argument function whose invoke picks one of fourteen behaviors by kind and applies it to
 * the stored target, casting the target to the type that branch expects. Most branches hand the
 * target to a static helper on its own class and return that result. The others call a
 * ComponentActivity method by reflection, log and open the account screen, run a Runnable, or
 * build a WorkSpecDao_Impl. kind and target are fixed at construction, so each instance always
 * does the same thing.
 */
package app.core;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl;
import com.dortevo.youtubeapi.common.helpers.AppClient;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.ChannelListMediaGroup;
import com.dortevo.youtubeapi.common.models.impl.mediagroup.SuggestionsGroup;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.GuideMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.NextMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShuffleMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.TabMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.account.AccountActivity;

public final class LazyFactory2 implements Function0 {

    public final int kind;
    public final Object target;

    public LazyFactory2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // A target of the wrong type for its kind fails with ClassCastException.
        switch (i) {
            case 0:
                return AppClient.l((AppClient)  obj);

            case 1:
                return ChannelListMediaGroup.h((ChannelListMediaGroup)  obj);

            case 2:
                return CommentGroupImpl.c((CommentGroupImpl)  obj);

            case 3:
                // Calls a private static method of ComponentActivity by reflection, passing the
                // target; any reflective failure is rethrown as IllegalStateException with the
                // cause attached.
                try { java.lang.reflect.Method m = ComponentActivity.class.getDeclaredMethod("fullyDrawnReporter_delegate$lambda$0", ComponentActivity.class); m.setAccessible(true); return m.invoke(null, obj); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }

            case 4:
                return GuideMediaItem.d((GuideMediaItem)  obj);

            case 5:
                ViewModelHolder viewModelHolder = (ViewModelHolder) obj;
                Object obj2 = ViewModelHolder.Companion;
                FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                String section = AnalyticsNames.toSnakeCase("account");
                // The nav_select event is logged before the account screen starts, with section
                // set to the snake-case form of account.
                AnalyticsLogger.logEvent(
                        MapsKt.toMap(
                                new Pair[]{
                                        new Pair("section", section)
                                }
                        ),
                        "nav_select"
                );
                Intent intent = new Intent(viewModelHolder.requireContext(), AccountActivity.class);
                viewModelHolder.startActivity(intent);
                return Unit.INSTANCE;

            case 6:
                return NextMediaItem.j((NextMediaItem)  obj);

            case 7:
                return ProcessDataManagerImpl.a((ProcessDataManagerImpl)  obj);

            case 8:
                ((Runnable)  obj).run();
                return Unit.INSTANCE;

            case 9:
                return ShuffleMediaItem.d((ShuffleMediaItem)  obj);

            case 10:
                return SuggestionsGroup.c((SuggestionsGroup)  obj);

            case 11:
                return TabMediaItem.e((TabMediaItem)  obj);

            case 12:
                // Each call constructs a fresh DAO over the given database; nothing is cached
                // here.
                return new WorkSpecDao_Impl((WorkDatabase_Impl)  obj);

            default:
                // Every kind outside 0 to 12 lands here, so an unexpected kind casts the target to
                // WrapperMediaItem.
                return WrapperMediaItem.s((WrapperMediaItem)  obj);

        }
    }
}
