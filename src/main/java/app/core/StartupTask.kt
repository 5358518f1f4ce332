package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.MainActivity
import tss.t.youtube.tv.R

/**
 * Work on each creation of MainActivity: the automatic update check (at most every 12 hours, see
 * UpdateCheckTask) with the home fragment's injected UpdateChecker; a newer release opens the
 * update screen.
 */
class StartupTask(private val activity: MainActivity) {
    suspend fun run() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_fragment) as? MainFragment ?: return
        val checker = fragment.updateChecker ?: return
        val release: Any? = withContext(Dispatchers.IO) {
            val scope = this
            runCatching<Any?> { with(UpdateCheckTask(checker, false)) { scope.run() } }.getOrNull()
        }
        if (release is UpdateInfo && !activity.isFinishing) {
            activity.startActivity(AppUtils.createUpdateIntent(activity, release))
        }
    }
}
