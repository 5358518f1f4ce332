/*
 * Zero-argument callable that runs one computation, picked by mode, on the target it was built
 * with, and returns that result. The target is cast to the type that mode expects, so a mismatched
 * target throws ClassCastException only when invoked. Several modes pass the target to a static
 * helper. The others read certificates, child serializers or a hash code, do nothing, or build a
 * DAO.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")

package app.core

import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkTagDao_Impl
import com.dortevo.youtubeapi.app.nsigsolver.runtime.JsRuntimeChalBaseJCP
import com.dortevo.youtubeapi.app.playerdata.WebPlayerDataExtractor
import com.dortevo.youtubeapi.app.potokennp2.TvPoTokenProvider
import com.dortevo.youtubeapi.app.potokennp2.core.PoTokenGenerator
import com.dortevo.youtubeapi.comments.impl.CommentGroupImpl
import com.dortevo.youtubeapi.common.helpers.AppClient
import com.dortevo.youtubeapi.common.models.impl.mediaitem.GuideMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShortsMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.ShuffleMediaItem
import com.dortevo.youtubeapi.common.models.impl.mediaitem.TabMediaItem
import java.security.cert.X509Certificate
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import okhttp3.Handshake

// Deferred computations selected by mode, each bound to its target object
class SwitchThunk(
    private val target: Any?,
    private val mode: Int,
) : () -> Any? {
    /**
     * The mode is checked on every call. Any value outside 0 to 12, negatives included, falls
     * through to building a WorkTagDao_Impl.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> AppClient.d(target as AppClient)
        1 -> CommentGroupImpl.a(target as CommentGroupImpl)
        // Each peer certificate is cast on its own, so a certificate that is not X.509 throws
        // instead of being skipped.
        2 -> (target as Handshake).peerCertificates.map { it as X509Certificate }
        3 -> GuideMediaItem.f(target as GuideMediaItem)
        // Room's refresh hook only calls the auto-closer, which this app never sets (no auto-close timeout).
        4 -> { target as InvalidationTracker; Unit }
        5 -> JsRuntimeChalBaseJCP.b(target as JsRuntimeChalBaseJCP)
        // The descriptor's child serializers, from its (private) generated serializer.
        6 -> (PluginGeneratedSerialDescriptor::class.java.getDeclaredField("generatedSerializer").apply { isAccessible = true }
            .get(target as PluginGeneratedSerialDescriptor) as GeneratedSerializer<*>?)?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
        // Mode 7 returns the descriptor's own hash code as a boxed Int.
        7 -> (target as SerialDescriptorImpl).hashCode()
        8 -> ShortsMediaItem.j(target as ShortsMediaItem)
        9 -> ShuffleMediaItem.c(target as ShuffleMediaItem)
        10 -> TabMediaItem.f(target as TabMediaItem)
        11 -> TvPoTokenProvider.a(target as PoTokenGenerator)
        12 -> WebPlayerDataExtractor.a(target as WebPlayerDataExtractor)
        else -> WorkTagDao_Impl(target as WorkDatabase_Impl)
    }
}
