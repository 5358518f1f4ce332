/*
 * Wraps a choice of fixed actions behind a no-argument function: kind picks the branch and target
 * is cast to the type that branch needs. Each invoke reruns the chosen action, so the result is
 * not cached. For most kinds the target is passed to a static method on its own class.
 */
package app.core

import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.DependencyDao_Impl
import com.dortevo.youtubeapi.app.nsigsolver.runtime.JsRuntimeChalBaseJCP
import com.dortevo.youtubeapi.chat.impl.ChatItemImpl
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl
import com.dortevo.youtubeapi.common.helpers.AppClient
import com.dortevo.youtubeapi.common.models.impl.mediagroup.SuggestionsGroup
import com.dortevo.youtubeapi.common.models.impl.mediaitem.GuideMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShuffleMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.TabMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.WrapperMediaItem
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver

/**
 * Callers must pair kind with a target of the matching type, because the pairing is only checked
 * when invoke casts the target.
 */
class DelegatingSupplier(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override operator fun invoke(): Any? {
        // A target of the wrong type for its kind throws ClassCastException at the cast. Any kind
        // outside 0 through 12 falls to the WrapperMediaItem branch.
        return when (kind) {
            0 -> AppClient.j(target as AppClient)
            // Returns a new iterator over the array on each call.
            1 -> (target as Array<*>).iterator()
            2 -> {
                // Disposes the observer, and the call then yields Unit instead of a value.
                DisposableHelper.dispose(target as LambdaObserver<*>)
                Unit
            }
            3 -> { ChatItemImpl.a(target as ChatItemImpl) }
            4 -> { CommentGroupImpl.b(target as CommentGroupImpl) }
            5 -> { GuideMediaItem.g(target as GuideMediaItem) }
            6 -> {
                // Only casts the target, so it throws if the target is no InvalidationTracker and
                // otherwise does nothing.
                target as InvalidationTracker
                Unit
            }
            7 -> { JsRuntimeChalBaseJCP.a(target as JsRuntimeChalBaseJCP) }
            8 -> { ShortsMediaItem.g(target as ShortsMediaItem) }
            9 -> { ShuffleMediaItem.f(target as ShuffleMediaItem) }
            10 -> { SuggestionsGroup.b(target as SuggestionsGroup) }
            11 -> { TabMediaItem.d(target as TabMediaItem) }
            // Builds a new DependencyDao_Impl on the given database each time.
            12 -> DependencyDao_Impl(target as WorkDatabase_Impl)
            else -> WrapperMediaItem.A(target as WrapperMediaItem)
        }
    }
}
