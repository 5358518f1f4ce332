/*
 * Zero-argument factory chosen by kind. Kind 0 builds an AdsIdentity from the repository's app
 * context. Kind 1 prepares an InputMethodManager leak cleaner by looking up three private fields.
 * Any other kind returns ShortsMediaItem.i(). Kinds 0 and 1 build a new object on every invoke.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.ImmLeaksCleaner;
import androidx.activity.ImmLeaksCleaner;

import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

public final class SingletonFactory implements Function0<Object> {
    public final int kind;

    public SingletonFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context ctx = AdRepository.appContext;
                // AdRepository.appContext must be set before kind 0 runs. Otherwise
                // UninitializedPropertyAccessException is thrown.
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                return new AdsIdentity(ctx);
            }
            case 1: {
                ImmLeaksCleaner.Cleaner result;
                // If any one of the three fields is missing, the whole cleaner falls back. Only
                // NoSuchFieldException is caught, so other failures, such as a runtime exception
                // from setAccessible, propagate.
                try {
                    // 反射获取 InputMethodManager 中有内存泄漏风险的字段
                    Field mServedView = InputMethodManager
                            .class.getDeclaredField("mServedView");
                    mServedView.setAccessible(true); // 允许访问私有字段

                    Field mNextServedView = InputMethodManager
                            .class.getDeclaredField("mNextServedView");
                    mNextServedView.setAccessible(true);

                    Field mH = InputMethodManager
                            .class.getDeclaredField("mH");
                    mH.setAccessible(true);

                    // The arguments go in the order handler field, served view, next served view,
                    // which differs from the lookup order above.
                    result = new ImmLeaksCleaner.ValidCleaner(mH, mServedView, mNextServedView);
                } catch (NoSuchFieldException e) {
                    // 找不到字段时走降级路径，本 Cleaner 不起作用。
                    result = ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
                return result;
            }
        }
        return ShortsMediaItem.i();
    }
}
