package app.core

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Keys of the app-open ad once it may be closed: OK moves focus to the close button when it is
 * elsewhere, so the next OK closes the ad. (Until then AdOverlayDialog lets only volume keys through.)
 */
class AdKeyListener(private val dialog: AdOverlayDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        val ok = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
        if (!ok || !dialog.closeEnabled || dialog.skipButton.isFocused) return false
        if (event.action == KeyEvent.ACTION_UP) dialog.skipButton.requestFocus()
        return true
    }
}
