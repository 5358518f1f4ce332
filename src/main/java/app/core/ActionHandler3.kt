package app.core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.settings.SettingsActivity

sealed class ActionHandler3(val target: Any?) {
    /** Shows the checking status, then runs the update check in the activity's lifecycle scope. */
    class Update(val activity: SettingsActivity) : ActionHandler3(activity), (NavigationEvent) -> Unit {
        override fun invoke(holder: NavigationEvent) {
            // The status text is set synchronously, so it shows before the check starts.
            holder.summaryView.setText(R.string.update_checking)
            // lifecycleScope cancels the check if the activity is destroyed.
            activity.lifecycleScope.launch { UpdateCheck(activity, holder).run() }
        }
    }
}
