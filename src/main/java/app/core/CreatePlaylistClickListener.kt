package app.core

import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tss.t.youtube.tv.ui.player.PlayerActivity

/**
 * "Create" of the new-playlist dialog: saves [video] to a playlist named as typed (created when
 * no playlist has that name); an empty name does nothing.
 */
class CreatePlaylistClickListener(
    val editText: EditText,
    val activity: PlayerActivity,
    val video: VideoRef,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val name = editText.text.toString()
        if (name.isBlank()) return
        activity.lifecycleScope.launch { ScopedTaskLambda(1, activity, name, video).run() }
    }
}
