/*
 * Runnable that runs one of several unrelated callbacks, chosen by kind, on a stored target and
 * argument. Each branch casts target and arg to the types that branch needs, so a mismatched pair
 * throws ClassCastException only when run. Any kind other than 0 to 3 takes the last branch.
 */
package app.core

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
import com.dortevo.mediaserviceinterfaces.SignInService.OnAccountChange
import com.dortevo.mediaserviceinterfaces.oauth.Account
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView3
import com.dortevo.youtubeapi.service.YouTubeMediaItemService
import com.dortevo.youtubeapi.service.internal.YouTubeAccountManager
import tss.t.youtube.tv.ui.channel.ChannelActivity

class DispatchRunnable8(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as EventDispatcher).decoderReleased(arg as String)
            1 -> {
                val activity = target as ChannelActivity
                val input = arg as EditText
                // Asks the input method service to show the soft keyboard for the given EditText.
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
            // Kinds 2 and 3 pass both values to static helpers on the target types.
            2 -> PoTokenWebView3.c(target as PoTokenWebView3, arg as String)
            3 -> YouTubeAccountManager.c(target as OnAccountChange, arg as Account)
            else -> YouTubeMediaItemService.I(target as YouTubeMediaItemService, arg as String)
        }
    }
}
