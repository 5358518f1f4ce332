/*
 * Groups three suspending jobs under one sealed type: lifecycle-bound account observation,
 * collection of player view model events, and a repository fetch; each run suspends its caller.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tss.t.youtube.tv.ui.account.AccountActivity
import tss.t.youtube.tv.ui.player.PlayerActivity

sealed class ActivityCollector {
    /** Runs the account observer whenever the activity is at least started. */
    class Account(private val activity: AccountActivity) : ActivityCollector() {
        suspend fun run() {
            // The block is cancelled when the activity falls below started and is run again on the
            // next start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AccountObserver(activity).run()
            }
        }
    }

    class Player(private val activity: PlayerActivity) : ActivityCollector() {
        suspend fun run() {
            activity.playerViewModel.events.collect(PlayerEventCollector(activity))
        }
    }

    class Refresh(private val repo: ContentRepository) : ActivityCollector() {
        suspend fun run(): Any? = repo.repository.fetch()
    }
}
