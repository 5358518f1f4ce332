package app.core

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tss.t.youtube.tv.R

/**
 * An image ad opened from a native card: the ad's image, its texts and the QR of its link, with a
 * close button. The showing is an AdRequest: its QR job (QrCodeImageLoader) is cancelled and its
 * close recorded by AdDismissListener.
 */
class AdOverlayDialog2(
    private val activity: ComponentActivity,
    private val ad: AdInfo,
    impressionId: String,
) : Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
    @JvmField var closeReason = "back"
    private val request = AdRequest(ad, impressionId, CodeGeneratorKt.generateCode()) {}
    private val qrView = ImageView(activity)

    init {
        val pad = AdViewFactory.dpToPx(20f, activity)
        val card = LinearLayout(activity)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(pad, pad, pad, pad)
        card.background = AdViewFactory.createRoundedBackground(activity.getColor(R.color.space_surface), pad.toFloat(), 0, 0)
        val image = ImageView(activity)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        (AdRepository.findAsset(ad, "image") ?: AdRepository.findAsset(ad, "poster") ?: AdRepository.findAsset(ad, "hero"))
            ?.let { image.setImageBitmap(BitmapFactory.decodeFile(it.path)) }
        val width = AdViewFactory.dpToPx(480f, activity)
        card.addView(image, LinearLayout.LayoutParams(width, width * 9 / 16))
        val row = LinearLayout(activity)
        row.gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(activity)
        texts.orientation = LinearLayout.VERTICAL
        texts.addView(AdViewFactory.createSponsoredLabel(activity, ad, 11f))
        texts.addView(AdViewFactory.createTextView(activity, ad.title, 20f, 700, -1, 2))
        if (ad.subtitle.isNotBlank()) texts.addView(AdViewFactory.createTextView(activity, ad.subtitle, 14f, 500, -419430401, 2))
        row.addView(texts, LinearLayout.LayoutParams(0, -2, 1f))
        val qrSize = AdViewFactory.dpToPx(96f, activity)
        qrView.setBackgroundColor(-1)
        row.addView(qrView, LinearLayout.LayoutParams(qrSize, qrSize))
        card.addView(row)
        val close = AdViewFactory.createButton(activity, activity.getString(R.string.ad_close_x), 14f)
        close.setOnClickListener(ViewClickListener(this, 0))
        card.addView(close, LinearLayout.LayoutParams(-2, -2).apply { topMargin = pad; gravity = Gravity.END })
        val root = FrameLayout(activity)
        root.setBackgroundColor(-1291845632)
        root.addView(card, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setOnShowListener {
            close.requestFocus()
            AdTracker.logImpression(ad, request.sessionId, request.playbackId, mapOf("placement" to AdPlacement.NATIVE_CARD.name))
            request.jobs.add(activity.lifecycleScope.launch { QrCodeImageLoader(qrView, request, qrSize)(this) })
        }
        setOnDismissListener(AdDismissListener(request))
    }
}
