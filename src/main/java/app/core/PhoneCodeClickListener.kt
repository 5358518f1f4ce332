package app.core

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tss.t.youtube.tv.ui.settings.SettingsActivity

/** The phone page's "get code" row: fetches the pairing code and shows it in [codeView]. */
class PhoneCodeClickListener(
    private val row: NavigationEvent,
    private val activity: SettingsActivity,
    private val codeView: TextView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.lifecycleScope.launch { ScopedTaskLambda(2, row, activity, codeView).run() }
    }
}
