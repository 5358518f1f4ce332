package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.settings.SettingsActivity

/**
 * The about row's manual update check: runs UpdateCheckTask (manual, so not throttled) off the
 * main thread with the app's UpdateChecker, then shows the answer in the row; a newer release
 * opens the update screen.
 */
class UpdateCheck(private val activity: SettingsActivity, private val holder: NavigationEvent) {
    suspend fun run() {
        val checker = (activity.generatedComponent() as ActivityComponent2).singletonComponent.updateCheckerProvider.get() as UpdateChecker
        val result = withContext(Dispatchers.IO) {
            val scope = this
            runCatching { with(UpdateCheckTask(checker, true)) { scope.run() } }
        }
        val release = result.getOrNull()
        when {
            result.isFailure -> holder.summaryView.setText(R.string.update_failed)
            release == null -> holder.summaryView.setText(R.string.update_latest)
            else -> {
                holder.summaryView.text = activity.getString(R.string.update_available, release.versionName)
                activity.startActivity(AppUtils.createUpdateIntent(activity, release))
            }
        }
    }
}
