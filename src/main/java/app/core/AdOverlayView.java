/*
 * Builds a rounded, elevated ad card in code for the player screen, in one of two layouts chosen
 * by AdKind. QUARTER stacks a full-bleed image, a gradient, a badge, text lines and a QR box. Any
 * other kind puts a thumbnail, a text column and a QR box in a row. The constructor builds every
 * view once; after that, callers load the picture through getImage, show or hide the QR code with
 * setQr, and shrink the bottom progress strip with setRemaining. Every dp size passes through
 * toPx.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;
import tss.t.youtube.tv.ui.player.PlayerActivity;

public final class AdOverlayView extends FrameLayout {
    public final ImageView image;
    /**
     * Layout variant fixed at construction; it also sets the corner radius, 16dp for QUARTER and
     * 12dp otherwise.
     */
    public final AdKind kind;
    public final ImageView qrImage;
    /**
     * Rounded frame around the QR image. It starts GONE, so no empty box shows until setQr
     * receives a bitmap.
     */
    public final FrameLayout qrContainer;
    public final View progressBar;

    public AdOverlayView(PlayerActivity context, AdKind kind, AdInfo ad) {
        super(context);

        this.kind = kind;
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image = imageView;
        this.qrImage = new ImageView(context);
        FrameLayout frameLayout = new FrameLayout(context);
        // 8dp corner radius and 5dp padding for the QR frame, converted to pixels for the current
        // screen density.
        float px = toPx(8.0F);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius(px);
        frameLayout.setBackground(gradientDrawable);
        int i = (int) toPx(5.0F);
        frameLayout.setPadding(i, i, i, i);
        frameLayout.addView((View) qrImage, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -1));
        frameLayout.setVisibility(8);
        this.qrContainer = frameLayout;
        View view = new View(context);
        view.setBackgroundColor(context.getColor(R.color.accent_cyan));
        // Pivot at the left edge, so setRemaining's scaleX shrinks the bar toward that edge; the
        // default centre pivot would shrink it from both ends.
        view.setPivotX(0.0F);
        this.progressBar = view;
        // The card is display-only and takes no focus or click events.
        setFocusable(false);
        setClickable(false);
        float f = kind == AdKind.QUARTER ? 16.0F : 12.0F;
        float px2 = toPx(f);
        int color = context.getColor(R.color.space_surface);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(color);
        gradientDrawable2.setCornerRadius(px2);
        setBackground(gradientDrawable2);
        // A background radius alone does not clip children. The outline provider built from the
        // same radius, together with setClipToOutline, makes the full-bleed image follow the
        // rounded corners.
        setOutlineProvider(new RoundedOutlineProvider(px2));
        setClipToOutline(true);
        setElevation(toPx(8.0F));
        // QUARTER layout: children share one FrameLayout, so the order they are added is the order
        // they draw: image, then gradient over it, then badge, text and QR box on top.
        if (kind == AdKind.QUARTER) {
            addView((View) this.image, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -1));
            View view2 = new View(getContext());
            // Vertical gradient from transparent at the top to the given colour at the bottom,
            // sitting between the image and the text.
            view2.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, -436207616}));
            addView(view2, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -1));
            TextView textView = createAdBadge();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
            layoutParams.setMargins((int) toPx(12.0F), (int) toPx(12.0F), 0, 0);
            addView((View) textView, (ViewGroup.LayoutParams) layoutParams);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(1);
            // Each text line is added only when it is non-blank, so missing fields collapse
            // instead of leaving empty rows. The hold-OK hint below is always added.
            if (!StringsKt.isBlank(ad.caption)) {
                linearLayout.addView(createLabel(ad.caption, 13.0F, 500, -855638017, 1));
            }
            if (!StringsKt.isBlank(ad.title)) {
                linearLayout.addView(createLabel(ad.title, 20.0F, 700, -1, 2));
            }
            if (!StringsKt.isBlank(ad.subtitle)) {
                linearLayout.addView(createLabel(ad.subtitle, 14.0F, 500, -419430401, 1));
            }
            TextView bottomLabel = createLabel(linearLayout.getContext().getString(R.string.ad_hold_ok_hint), 12.0F, 500, -1711276033, 1);
            bottomLabel.setPadding(0, (int) toPx(4.0F), 0, 0);
            linearLayout.addView((View) bottomLabel);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -2, 8388691);
            // The 120dp end margin keeps the text column clear of the QR box at the bottom end,
            // which takes 96dp plus a 14dp margin, 110dp in all.
            layoutParams2.setMargins((int) toPx(16.0F), 0, (int) toPx(120.0F), (int) toPx(16.0F));
            addView((View) linearLayout, (ViewGroup.LayoutParams) layoutParams2);
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams((int) toPx(96.0F), (int) toPx(96.0F), 8388693);
            layoutParams3.setMargins(0, 0, (int) toPx(14.0F), (int) toPx(14.0F));
            addView((View) this.qrContainer, (ViewGroup.LayoutParams) layoutParams3);
        } else {
            // Any other kind: a horizontal row, vertically centred, holding a 144x81dp (16:9)
            // thumbnail, a text column and an 80dp QR box.
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(0);
            linearLayout2.setGravity(16);
            int i2 = (int) toPx(10.0F);
            linearLayout2.setPadding(i2, i2, i2, i2);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams((int) toPx(144.0F), (int) toPx(81.0F));
            layoutParams4.setMarginEnd((int) toPx(10.0F));
            linearLayout2.addView((View) this.image, (ViewGroup.LayoutParams) layoutParams4);
            LinearLayout linearLayout3 = new LinearLayout(getContext());
            linearLayout3.setOrientation(1);
            linearLayout3.addView(createAdBadge(), (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-2, -2));
            if (!StringsKt.isBlank(ad.title)) {
                linearLayout3.addView(createLabel(ad.title, 14.0F, 700, -1, 2));
            }
            // Only one secondary line fits here. Subtitle is used, with caption as the fallback
            // when subtitle is blank; if both are blank the line is left out.
            String str = StringsKt.isBlank(ad.subtitle) ? ad.caption : ad.subtitle;
            if (!StringsKt.isBlank(str)) {
                linearLayout3.addView(createLabel(str, 11.0F, 500, -855638017, 1));
            }
            // Width 0 with weight 1 lets the text column take whatever width the thumbnail and QR
            // box leave.
            linearLayout2.addView(linearLayout3, (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(0, -2, 1.0F));
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams((int) toPx(80.0F), (int) toPx(80.0F));
            layoutParams5.setMarginStart((int) toPx(8.0F));
            linearLayout2.addView((View) this.qrContainer, (ViewGroup.LayoutParams) layoutParams5);
            addView(linearLayout2, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -1));
        }
        // The progress strip is added last in both layouts, so it draws above everything else; it
        // is full width and 3dp tall along the bottom.
        addView(this.progressBar, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, (int) toPx(3.0F), 80));
    }

    /**
     * Small pill label built from the ad_label string, with a 10dp-radius background and 8dp by
     * 2dp padding. Both layouts use it.
     */
    public final TextView createAdBadge() {
        float px = toPx(10.0F);
        TextView createLabel = createLabel(getContext().getString(R.string.ad_label), 11.0F, 600, -1, 1);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(872415231);
        gradientDrawable.setCornerRadius(px);
        createLabel.setBackground(gradientDrawable);
        int i = (int) toPx(8.0F);
        int i2 = (int) toPx(2.0F);
        createLabel.setPadding(i, i2, i, i2);
        return createLabel;
    }

    /**
     * Shared text factory. Size is in sp (unit 2), the typeface comes from FontCache for the given
     * weight, and text is capped at the given number of lines with an end ellipsis. Font padding
     * is turned off and 2dp vertical padding is added instead.
     */
    public final TextView createLabel(String text, float sp, int weight, int color, int lines) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(2, sp);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTypeface(FontCache.getTypeface(context, weight));
        textView.setMaxLines(lines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setIncludeFontPadding(false);
        textView.setPadding(0, (int) toPx(2.0F), 0, (int) toPx(2.0F));
        return textView;
    }

    /**
     * Converts dp to pixels using the display density; for example, 8dp at density 2.0 gives 16px.
     * Callers cast the result to int, which truncates any fraction.
     */
    public final float toPx(float f) {
        return f * getResources().getDisplayMetrics().density;
    }

    public final ImageView getImage() {
        return this.image;
    }

    public final AdKind getKind() {
        return this.kind;
    }

    /**
     * A null bitmap clears the image and hides the frame (GONE); a non-null bitmap shows it
     * (VISIBLE).
     */
    public final void setQr(Bitmap qr) {
        this.qrImage.setImageBitmap(qr);
        int i = qr != null ? 0 : 8;
        this.qrContainer.setVisibility(i);
    }

    /**
     * Maps the remaining fraction to the strip's horizontal scale; for example, 0.25 leaves a
     * quarter-width bar from the start edge. Values above 1 are capped, so 1.4 shows a full bar;
     * values below 1 pass through unchanged.
     */
    public final void setRemaining(float remaining) {
        float clamp = kotlin.ranges.RangesKt.coerceAtMost(remaining, 1.0F);
        this.progressBar.setScaleX(clamp);
    }

}
