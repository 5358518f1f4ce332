package app.core

import android.content.Context
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenWebView
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Runnable that, by [kind], runs the DefaultScheduler event callback (0)
 * or the PoTokenWebView callback (any other value).
 */
internal class BackgroundRunnable(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int,
) : Runnable {
    /**
     * Casts happen here, so arguments of the wrong type for kind throw ClassCastException when
     * run, not when constructed.
     */
    override fun run() {
        when (kind) {
            // Only kind 0 goes to DefaultScheduler. Every other value, including negatives, goes
            // to PoTokenWebView.
            0 -> (first as DefaultScheduler).schedule(
                second as TransportContext,
                fourth as EventInternal,
                third as TransportScheduleCallback,
            )
            else -> PoTokenWebView.b(
                first as Ref.ObjectRef<*>,
                second as Context,
                third as Ref.ObjectRef<*>,
                fourth as CountDownLatch,
            )
        }
    }
}
