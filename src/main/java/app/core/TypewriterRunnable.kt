package app.core

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import kotlin.jvm.internal.Ref

/**
 * Reveals the text one character per tick; the not yet revealed tail is drawn transparent.
 * Once the whole text is shown, the subtitle fades in.
 */
class TypewriterRunnable(
    private val index: Ref.IntRef,
    private val fullText: String,
    private val holder: AdBannerView,
    private val delay: Long
) : Runnable {
    override fun run() {
        val current = index.element
        // The cap keeps the index at most the length. Empty text finishes on the first tick and
        // fades the subtitle in straight away.
        index.element = (current + 1).coerceAtMost(fullText.length)
        holder.titleView.text = SpannableString(fullText).apply {
            if (index.element < fullText.length)
                // A zero colour is fully transparent, so the hidden tail keeps its space and the
                // visible text does not reflow.
                setSpan(ForegroundColorSpan(0), index.element, fullText.length, 0)
        }
        // Reposts itself until the last character is shown.
        if (index.element < fullText.length) holder.handler.postDelayed(this, delay)
        else holder.subtitleView.animate().alpha(1f).setDuration(320).start()
    }
}
