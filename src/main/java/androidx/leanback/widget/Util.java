/*
 * Static helpers that check loggability under a prefixed, length-limited tag, resolve theme color
 * attributes to color ints, build a relative-time parser for a locale, hash and describe
 * serialization descriptors, test view ancestry, and blend a faded color over another. Every
 * logging method passes its tag through getTag first. Each getColor overload treats a nonzero
 * resourceId as a reference to a color resource to load, and otherwise uses the TypedValue data as
 * the color itself.
 */
package androidx.leanback.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import java.time.LocalDateTime;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;

import com.google.android.material.resources.MaterialAttributes;

import kotlin.ranges.RangesKt;
import app.core.ActionHandler2;
import kotlin.jvm.internal.Intrinsics;

import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.timeago.PatternMap;
import org.schabi.newpipe.extractor.timeago.PatternsHolder;

import tss.t.youtube.tv.R;

public abstract class Util {
    public static void d(String tag, String str, Object arg) {
        if (Log.isLoggable(getTag(tag), Log.DEBUG)) {
            String.format(str, arg);
        }
    }

    public static void d(String tag, String str, Object... args) {
        if (Log.isLoggable(getTag(tag), Log.DEBUG)) {
            String.format(str, args);
        }
    }
    public static void e(String tag, String str, Exception e) {
        String tag2 = getTag(tag);
        if (Log.isLoggable(tag2, Log.ERROR)) {
            Log.e(tag2, str, e);
        }
    }

    public static int getColor(View view, int id) {
        Context context = view.getContext();
        // Throws when the view's theme lacks the attribute, and the view's class name goes into
        // the exception message.
        TypedValue resolveTypedValueOrThrow = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), id, view.getClass().getCanonicalName());
        int i = resolveTypedValueOrThrow.resourceId;
        return i != 0 ? context.getColor(i) : resolveTypedValueOrThrow.data;
    }

    /**
     * E.g. "CctTransportBackend" becomes "TRuntime.CctTransportBackend" (28 chars), which is cut
     * to its first 23 chars below API 26.
     */
    private static String getTag(String str) {
        // Android API <26 has a limit of 23 chars for debug tag
        return Build.VERSION.SDK_INT < 26 ? ((str = "TRuntime.".concat(str)).length() > 23 ? str.substring(0, 23) : str) : "TRuntime.".concat(str);
    }
    public static TimeAgoParser getTimeAgoParserFor(Localization localization) {
        LocalDateTime now = LocalDateTime.now();
        String localeCode = localization.getLanguageCode();
        String countryCode = localization.getCountryCode();
        // The key is "en" when the country code is null or empty, and "en_US" otherwise; an
        // unknown key yields null. The parser measures from the moment of this call.
        PatternsHolder patternsHolder = PatternMap.getPattern(localeCode + ((countryCode == null || countryCode.isEmpty()) ? "" : "_".concat(countryCode)));
        return patternsHolder == null ? null : new TimeAgoParser(patternsHolder, now);
    }

    public static final int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        // Mixes the serial name and the type parameters, then 31-based hashes of element names and
        // of element kinds, with null names or kinds counted as 0.
        int result = (descriptor.getSerialName().hashCode() * 31) + Arrays.hashCode(typeParams);
        Iterable<SerialDescriptor> elements = SerialDescriptorKt.getElementDescriptors(descriptor);
        Iterator<SerialDescriptor> it = elements.iterator();
        int namesHash = 1;
        while (it.hasNext()) {
            String serialName = it.next().getSerialName();
            namesHash = (namesHash * 31) + (serialName != null ? serialName.hashCode() : 0);
        }
        // This is a second pass over the same Iterable, so it must be iterable more than once.
        Iterator<SerialDescriptor> it2 = elements.iterator();
        int kindsHash = 1;
        while (it2.hasNext()) {
            SerialKind kind = it2.next().getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (((result * 31) + namesHash) * 31) + kindsHash;
    }
    public static void i(Object obj, String str) {
        if (Log.isLoggable(getTag("CctTransportBackend"), Log.INFO)) {
            String.format(str, obj);
        }
    }
    public static boolean isDescendant(LinearLayout linearLayout, View view) {
        // The view itself counts, so passing linearLayout as view gives true. The walk ends with
        // false at the first parent that is not a View, such as the window root.
        while (view != null) {
            if (view == linearLayout) {
                return true;
            }
            ViewParent parent = view.getParent();
            view = (View) (parent instanceof View ? parent : null);
        }
        return false;
    }
    public static int layer(float alphaActive, int colorHint, int color) {
        // E.g. alpha 200 at alphaActive 0.5 becomes 100. ColorUtils throws for results outside
        // 0..255, so alphaActive belongs in 0..1. The faded color is then drawn over colorHint.
        int layer = ColorUtils.setAlphaComponent(color, Math.round(((float) Color.alpha(color)) * alphaActive));
        return ColorUtils.compositeColors(layer, colorHint);
    }

    public static final String toStringImpl(SerialDescriptor descriptor) {
        // Joins element indices 0 until the count, each mapped by the ActionHandler2 transform, as
        // "Name(a, b)". The -1 limit means no truncation, and a descriptor with no elements gives
        // "Name()".
        return CollectionsKt.joinToString(RangesKt.until(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + '(', ")", -1, "...", new ActionHandler2(descriptor, 4));
    }

    public static void w(String tag, String str, Object o) {
        String tag2 = getTag(tag);
        if (Log.isLoggable(tag2, Log.WARN)) {
            Log.w(tag2, String.format(str, o));
        }
    }

    public static int getColor(Context context, String helperText) {
        // Always resolves colorSurface; helperText only feeds the exception message thrown when
        // the theme lacks it.
        TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.colorSurface, helperText);
        if (typedValue.resourceId != 0) return context.getColor(typedValue.resourceId);
        return typedValue.data;
    }

    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue resolve = MaterialAttributes.resolve(context, attr);
        Integer colorFromAttr = null;
        // resolve gives null when the theme does not define attr, and that case falls back to
        // defaultColor.
        colorFromAttr = resolve != null ? resolve.resourceId != 0 ? context.getColor(resolve.resourceId) : resolve.data : null;
        if (colorFromAttr != null) return colorFromAttr;
        return defaultColor;
    }
}
