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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import okhttp3.Handshake

// Deferred computations selected by mode, each bound to its target object
class SwitchThunk(
    private val target: Any?,
    private val mode: Int,
) : () -> Any? {
    /**
     * Mode picks both the cast and the call; a target of another type throws ClassCastException.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> AppClient.d(target as AppClient)
        1 -> CommentGroupImpl.a(target as CommentGroupImpl)
        // Each peer certificate is cast, so a non-X509 certificate throws here.
        2 -> (target as Handshake).peerCertificates.map { it as X509Certificate }
        3 -> GuideMediaItem.f(target as GuideMediaItem)
        4 -> InvalidationTracker.a(target as InvalidationTracker)
        5 -> JsRuntimeChalBaseJCP.b(target as JsRuntimeChalBaseJCP)
        6 -> PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor)
        7 -> SerialDescriptorImpl.a(target as SerialDescriptorImpl)
        8 -> ShortsMediaItem.j(target as ShortsMediaItem)
        9 -> ShuffleMediaItem.c(target as ShuffleMediaItem)
        10 -> TabMediaItem.f(target as TabMediaItem)
        // The target here is a PoTokenGenerator, not a TvPoTokenProvider.
        11 -> TvPoTokenProvider.a(target as PoTokenGenerator)
        12 -> WebPlayerDataExtractor.a(target as WebPlayerDataExtractor)
        else -> WorkTagDao_Impl(target as WorkDatabase_Impl)
    }
}
