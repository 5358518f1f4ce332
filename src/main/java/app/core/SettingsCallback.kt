package app.core

import com.dortevo.googlecommon.common.locale.LocaleManager
import com.dortevo.sharedutils.locale.LocaleUpdater
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenV8
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import tss.t.youtube.tv.ui.settings.SettingsActivity

/**
 * caseIndex picks the behaviour and fixes the types of data and value. A mismatched type throws
 * ClassCastException.
 */
internal class SettingsCallback(private val data: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // "text" of the JSON object at the given index, or "" if there is none
                (data as JSONArray).optJSONObject(value as Int)?.optString("text") ?: ""
            }
            1 -> { PoTokenV8.d(data as Ref.ObjectRef<*>, value as String) }
            2 -> {
                val activity = data as SettingsActivity
                val countryData = value as String

                val prefs = activity.preferences
                prefs.putString("preferred_country_data", countryData)

                AnalyticsLogger.logEvent(mapOf(
                    "setting" to "content_region",
                    "value" to countryData,
                    "from" to "settings"
                ), "settings_change")

                // Reload the locale and restart the screen on the language category
                LocaleUpdater.clearCache()
                LocaleManager.unhold()
                LocaleUpdater(activity).update()
                
                // Set before recreate(), which keeps the same intent, so the new instance opens on
                // the language category.
                activity.intent.putExtra("settings_category", "LANGUAGE")
                activity.recreate()
            }
            else -> {
                val holder = data as CharSequence
                // The range is inclusive, hence last + 1. For example, 2..4 gives the characters
                // at 2, 3 and 4.
                val range = value as IntRange
                holder.toString().substring(range.first, range.last + 1)
            }
        }
    }
}
