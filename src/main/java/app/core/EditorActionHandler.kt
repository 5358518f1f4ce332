/*
 * Handles IME editor actions for a search field in one of two ways, chosen by mode. Mode 0 treats
 * target as a SearchActivity and submits its untrimmed input on the search action only. Any other
 * mode treats target as a Dispatchable and also accepts the done action and Enter key-down. It
 * trims the text, hides the keyboard and forwards only non-empty queries. target must match mode,
 * or the cast throws ClassCastException.
 */
package app.core

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import tss.t.youtube.tv.ui.search.SearchActivity

/** Touche IME (recherche / OK / Entrée) : mode 0 = `SearchActivity`, sinon un `Dispatchable`. */
class EditorActionHandler(
    private val target: Any,
    private val mode: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (mode) {
        0 -> { val activity = target as SearchActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = activity.binding().searchInput.text.toString(); activity.performSearch(query, "typed"); true
                } else false }
        else -> { val dispatchable = target as Dispatchable
            val enterKey = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            // Returning true consumes the action even for an empty query, so the keyboard closes
            // without a search running.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enterKey) {
                val query = dispatchable.editText.text?.toString()?.trim().orEmpty()
                (dispatchable.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(dispatchable.editText.windowToken, 0)
                if (query.isNotEmpty()) dispatchable.handleQuery(query, "typed")
                true } else false }
    }
}
