/*
 * Zero-argument function holding one owner object whose type depends on kind; each invoke casts
 * owner for that kind and returns the result of the matching call, or Unit for kind 1. A kind
 * paired with the wrong owner type fails with ClassCastException, and kinds above 6 all take the
 * default branch.
 */
package app.core;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;

import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView3;
import com.dortevo.youtubeapi.comments.impl.CommentItemImpl;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;
import com.dortevo.youtubeapi.common.models.impl.mediaitem.TabMediaItem;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.search.PlayerSearchActivity;

/**
 * Deferred calls on a captured owner, selected by kind.
 */
public final class ThunkFunction02 implements Function0 {
    public final int kind;
    public final Object owner;

    public ThunkFunction02(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return CommentItemImpl.i((CommentItemImpl) owner);
            }
            case 1: {
                ((CommentsPanel) owner).host.finish();
                // Finishing the panel's host activity yields no value, so Unit is returned.
                return Unit.INSTANCE;
            }
            case 2: {
                // Calls the static method by reflection with owner as its only argument; lookup
                // failures and exceptions raised inside the method both surface as
                // IllegalStateException.
                try { java.lang.reflect.Method m = FrameworkSQLiteOpenHelper.class.getDeclaredMethod("lazyDelegate$lambda$0", FrameworkSQLiteOpenHelper.class); m.setAccessible(true); return m.invoke(null, owner); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
            case 3: {
                PlayerSearchActivity activity = (PlayerSearchActivity) owner;
                int i = PlayerSearchActivity.DEFAULT_FLAG;
                return ActivityHelper.create(activity);
            }
            case 4: {
                return PoTokenWebView3.Companion.a((CountDownLatch) owner);
            }
            case 5: {
                return ShortsMediaItem.e((ShortsMediaItem) owner);
            }
            case 6: {
                return TabMediaItem.g((TabMediaItem) owner);
            }
            default: {
                // Builds a new DAO over the owner database on every invoke; nothing is cached
                // here.
                return new SystemIdInfoDao_Impl((WorkDatabase_Impl) owner);
            }
        }
    }
}
