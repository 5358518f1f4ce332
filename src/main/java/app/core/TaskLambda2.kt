/*
 * Runs one of four suspend tasks chosen by kind. The tasks cache ad preview assets, start channel
 * screen jobs, open and load a video, or fetch comments. Only the comments branch returns a value;
 * every other branch returns Unit. The secondary constructors fill target or value.
 */
package app.core

import android.util.Log
import com.dortevo.youtubeapi.social.YouTubeSocialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tss.t.youtube.tv.ui.channel.ChannelActivity

class TaskLambda2 private constructor(
    private val kind: Int,
    private val target: Any?,
    private val value: Any?,
) {
    constructor(target: Any?, key: String, kind: Int) : this(kind, target, key)

    constructor(value: Any?, kind: Int) : this(kind, null, value)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val creative = value as AdInfo
                // Errors are only logged, so a failed cache leaves the isCached check to decide
                // whether the preview is emitted.
                try {
                    AdRepository.assets.cacheAll(creative)
                } catch (t: Throwable) {
                    Log.w("Ads", "preview assets of ${creative.id}", t)
                }
                // Emit only once the assets are cached.
                if (AdRepository.assets.isCached(creative)) AdRepository.previews.tryEmit(creative)
            }
            1 -> {
                val activity = value as ChannelActivity
                // Both jobs run concurrently in the caller's scope, and invoke returns without
                // waiting for them.
                scope.launch { ChannelActivityTask(activity, 0)(this) }
                scope.launch { ChannelActivityJob(activity, 1)(this) }
            }
            2 -> {
                val model = target as VideoActionsModel
                val key = value as String
                // The store is opened for the key before the model loads it.
                VideoStore.open(model.store, key)
                VideoActionsModel.load(model, key)
            }
            else -> return YouTubeSocialApi.comments(value as String)
        }
        return Unit
    }
}
