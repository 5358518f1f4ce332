package app.core

import android.app.AlertDialog
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.dortevo.mediaserviceinterfaces.data.MediaItem
import kotlinx.coroutines.launch
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.player.PlayerActivity

/**
 * The home's card click: a video with saved progress asks "continue" (from the saved position,
 * ResumePromptClickListener) or "start over"; any other video plays from the start at once.
 */
object ResumePrompt {
    @JvmStatic
    fun open(holder: ViewModelHolder, item: MediaItem, row: DataRow?) {
        val event = row as? AppEvent
        holder.viewLifecycleOwner.lifecycleScope.launch {
            val progress = holder.viewModel.historyRepository.progressOf(item.videoId)
            val position = progress?.positionMs ?: 0L
            if (position <= 0L) {
                holder.continuePlayback(item, event, 0L)
                return@launch
            }
            val context = holder.requireContext()
            val resume = Button(context).apply { text = context.getString(R.string.room_resume_continue) }
            val restart = Button(context).apply { text = context.getString(R.string.room_resume_start_over) }
            val buttons = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(resume)
                addView(restart)
            }
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.room_resume_title)
                .setMessage(context.getString(R.string.room_resume_message, PlayerActivity.formatDuration(position)))
                .setView(buttons)
                .create()
            resume.setOnClickListener(ResumePromptClickListener(item, dialog, holder, event, position))
            restart.setOnClickListener {
                AnalyticsLogger.logEvent(mapOf("choice" to "start_over", "video_id" to item.videoId), "resume_prompt")
                dialog.dismiss()
                holder.continuePlayback(item, event, 0L)
            }
            dialog.show()
            resume.requestFocus()
        }
    }
}
