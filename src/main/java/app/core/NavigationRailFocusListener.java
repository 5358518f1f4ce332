/*
 * Focus listener that restyles one navigation rail item as it gains or loses focus, and on gain
 * tells the rail which child took focus.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.View;

import tss.t.youtube.tv.ui.home.TSNavigationRailTV;

public final class NavigationRailFocusListener implements View.OnFocusChangeListener {
    public final TSNavigationRailTV navigationRail;

    public NavigationRailFocusListener(TSNavigationRailTV tSNavigationRailTV) {
        this.navigationRail = tSNavigationRailTV;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int focusedColor = this.navigationRail.focusedColor;
        TSNavigationRailTV tSNavigationRailTV = this.navigationRail;
        NavigationRailItemBinding itemBinding = tSNavigationRailTV.binding;
        itemBinding.label.setTextColor(z ? focusedColor : tSNavigationRailTV.textColor);
        // With recolorable icons the tint is focusedColor when focused and iconColor otherwise;
        // useOriginalIconColors sets the tint to null in both states, so the drawable keeps its
        // own colors.
        ColorStateList colorStateListValueOf = (!z || tSNavigationRailTV.useOriginalIconColors) ? !tSNavigationRailTV.useOriginalIconColors ? ColorStateList.valueOf(tSNavigationRailTV.iconColor) : null : ColorStateList.valueOf(focusedColor);
        tSNavigationRailTV.binding.icon.setImageTintList(colorStateListValueOf);
        if (z) {
            // onChildFocused needs a non-null view; the check throws if null was passed.
            Intrinsics.checkNotNull(view);
            tSNavigationRailTV.onChildFocused(view);
        }
    }
}
