package app.core

import kotlinx.coroutines.CoroutineScope
import tss.t.youtube.tv.R
import tss.t.youtube.tv.ui.community.CommunityActivity

/**
 * Loads one link of the community page (a (name, url) pair of the config): the link with the QR
 * code of its URL, drawn at the page's QR size.
 */
class CommunityLoadTask(
    private val name: String,
    private val url: String,
    private val activity: CommunityActivity,
) : suspend (CoroutineScope) -> CommunityLink {
    override suspend fun invoke(scope: CoroutineScope): CommunityLink {
        val size = activity.resources.getDimensionPixelSize(R.dimen.community_qr_size)
        return CommunityLink(QrCodeBitmapFlow.encode(url, size), name, url)
    }
}
