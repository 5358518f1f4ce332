/*
 * Builds the TextViews shown on ad screens in code rather than from layouts. createTextView gives
 * every view its text, color, size, typeface, line limit and end ellipsis. createButton and
 * createSponsoredLabel start from it and add rounded backgrounds from createRoundedBackground,
 * with all sizes converted from dp by dpToPx.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class AdViewFactory {

    public static TextView createButton(ComponentActivity componentActivity, String str, float f) {
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        TextView textView = createTextView(componentActivity, str, f, 600, -1, 1);
        float radius = dpToPx(18.0f, componentActivity);
        int i = 1728053247;
        // dpToPx truncates, so on a low-density screen 1 dp can become 0 px; Math.max keeps the
        // border at least one pixel wide.
        int strokeWidth = Math.max(1, dpToPx(1.0f, componentActivity));
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable focusedBackground = createRoundedBackground(-1, radius, 0, 0);
        // The focused state is added first because a StateListDrawable uses the first entry that
        // matches; the empty state array matches anything and must stay last.
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedBackground);
        GradientDrawable normalBackground = createRoundedBackground(1493172224, radius, i, strokeWidth);
        stateListDrawable.addState(new int[0], normalBackground);
        textView.setBackground(stateListDrawable);
        // Text colors use the same first-match order, switching color when the view gains focus.
        int[][] states = {new int[]{android.R.attr.state_focused}, new int[0]};
        textView.setTextColor(new ColorStateList(states, new int[]{-16447729, -1}));
        textView.setGravity(17);
        // Focusable is needed for the focused-state background and text color above to ever apply.
        textView.setFocusable(true);
        textView.setClickable(true);
        textView.setPadding(dpToPx(16.0f, componentActivity), dpToPx(8.0f, componentActivity), dpToPx(16.0f, componentActivity), dpToPx(8.0f, componentActivity));
        return textView;
    }

    public static int dpToPx(float f, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The result is truncated toward zero, e.g. 18 dp at density 1.5 gives 27 px, and 1 dp at
        // density 0.75 gives 0.
        return (int) (context.getResources().getDisplayMetrics().density * f);
    }

    public static GradientDrawable createRoundedBackground(int i, float f, int i2, int i3) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius(f);
        // A non-positive width skips the border entirely, and the stroke color is then ignored.
        if (i3 > 0) {
            gradientDrawable.setStroke(i3, i2);
        }
        return gradientDrawable;
    }

    public static TextView createSponsoredLabel(Context context, AdInfo adInfo, float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adInfo, "ad");
        String str = adInfo.label;
        // A label that is empty or only whitespace falls back to the localized sponsored-ad string
        // resource.
        if (StringsKt.isBlank(str)) {
            str = context.getString(R.string.ad_sponsored);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        String label = str;
        TextView textView = createTextView(context, label, f, 600, -218103809, 1);
        float radius = dpToPx(10.0f, context);
        int strokeWidth = Math.max(1, dpToPx(1.0f, context));
        GradientDrawable background = createRoundedBackground(-1946157056, radius, 1090519039, strokeWidth);
        textView.setBackground(background);
        textView.setPadding(dpToPx(8.0f, context), dpToPx(3.0f, context), dpToPx(8.0f, context), dpToPx(3.0f, context));
        return textView;
    }

    public static TextView createTextView(Context context, CharSequence charSequence, float f, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(charSequence, "value");
        TextView textView = new TextView(context);
        textView.setText(charSequence);
        textView.setTextColor(i2);
        textView.setTextSize(2, f);
        textView.setTypeface(FontCache.get(context, i));
        // The line limit combined with END ellipsizing cuts overflow with a trailing ellipsis
        // instead of wrapping further.
        textView.setMaxLines(i3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setIncludeFontPadding(false);
        return textView;
    }
}
