package app.core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.settings.SettingsActivity

/**
 * The developer page's host ping row: pings the default target (PlayerRenderer.defaultLabel) with
 * three TCP connects off the main thread and shows the result in the row's value.
 */
class HostPingHandler(private val activity: SettingsActivity) : (NavigationEvent) -> Unit {
    override fun invoke(holder: NavigationEvent) {
        holder.value.setText(R.string.settings_dev_ping_running)
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { SuspendTask(PlayerRenderer.defaultLabel, 3).run(this) }
            holder.value.text = TaskLambda(4).invoke(result!!) as String
        }
    }
}
