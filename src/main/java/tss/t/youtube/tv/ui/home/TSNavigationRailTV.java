package tss.t.youtube.tv.ui.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.ClickHandler2;
import app.core.FocusChangeListener3;
import app.core.NavItem;
import app.core.NavItemClickListener;
import app.core.NavigationRailFocusListener;
import app.core.NavigationRailItemBinding;
import app.core.TabFocusListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tss.t.youtube.tv.R;

/**
 * The home screen's navigation rail: an account entry and one entry per section. Collapsed it shows
 * icons only; it expands (labels shown) while focus is inside it.
 */
public final class TSNavigationRailTV extends LinearLayout {
    public static final int DEFAULT_SELECTED_ID = R.id.nav_home;
    /** Read by listeners before they touch the rail; holds no state. */
    public static final int classInit = 0;

    public final NavigationRailItemBinding binding;
    /** Ids of section entries kept hidden (the Live entry when remote config turns it off). */
    public final Set<Integer> hiddenItemIds = new HashSet<>();
    public Function1 onItemSelected;
    public Function1 onItemFocused;
    /** Runs when the account entry is clicked. */
    public Function0 clickCallback;
    public int focusedColor;
    public int textColor;
    public int iconColor;
    public boolean useOriginalIconColors;
    public boolean expanded;
    public View lastFocusedChild;

    private int selectedId = DEFAULT_SELECTED_ID;
    private final FocusChangeListener3 focusWatcher = new FocusChangeListener3(this);

    public TSNavigationRailTV(Context context) {
        this(context, null);
    }

    public TSNavigationRailTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(0, dp(24), 0, dp(24));
        setBackgroundColor(context.getColor(R.color.space_surface));
        focusedColor = context.getColor(R.color.accent_cyan);
        textColor = context.getColor(R.color.text_secondary);
        iconColor = context.getColor(R.color.text_secondary);
        binding = NavigationRailItemBinding.inflate(LayoutInflater.from(context), this);
        binding.header.setOnFocusChangeListener(new NavigationRailFocusListener(this));
        binding.header.setOnClickListener(new ClickHandler2(this, 2));
        binding.icon.setImageTintList(ColorStateList.valueOf(iconColor));
        binding.label.setTextColor(textColor);
        applyExpanded();
    }

    /** Replaces the section entries. Each entry's view has the item's id and carries it as tag. */
    public void setItems(List<NavItem> items) {
        LinearLayout container = binding.navMenuContainer;
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (NavItem item : items) {
            View view = inflater.inflate(R.layout.item_nav, container, false);
            view.setId(item.id);
            view.setTag(item);
            ((ImageView) view.findViewById(R.id.nav_item_icon)).setImageResource(item.iconRes);
            ((TextView) view.findViewById(R.id.nav_item_label)).setText(item.titleRes);
            view.setOnClickListener(new NavItemClickListener(this, item));
            view.setOnFocusChangeListener(new TabFocusListener(this, item));
            view.setVisibility(hiddenItemIds.contains(item.id) ? GONE : VISIBLE);
            container.addView(view);
            applyFocusState(view);
        }
        applyExpanded();
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int id) {
        selectedId = id;
        LinearLayout container = binding.navMenuContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            applyFocusState(container.getChildAt(i));
        }
    }

    /** Whether [view] is this rail or inside it. */
    public boolean containsView(View view) {
        while (view != null) {
            if (view == this) {
                return true;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expanded == expand) {
            return;
        }
        expanded = expand;
        applyExpanded();
    }

    /** Expands the rail and moves focus to the selected entry. */
    public void expand() {
        setExpanded(true, true);
        View selected = binding.navMenuContainer.findViewById(selectedId);
        if (selected != null && selected.getVisibility() == VISIBLE) {
            selected.requestFocus();
        } else {
            binding.header.requestFocus();
        }
    }

    /** Label and icon colours of an entry: focused, selected or plain. */
    public void applyFocusState(View view) {
        boolean focused = view.hasFocus();
        boolean selected = view.getId() == selectedId;
        int color = focused ? focusedColor : selected ? getContext().getColor(R.color.home_text) : textColor;
        TextView label = view.findViewById(R.id.nav_item_label);
        ImageView icon = view.findViewById(R.id.nav_item_icon);
        if (label != null) {
            label.setTextColor(color);
        }
        if (icon != null) {
            icon.setImageTintList(useOriginalIconColors ? null : ColorStateList.valueOf(focused ? focusedColor : selected ? color : iconColor));
        }
    }

    public void handleFocusGained(View view) {
        onChildFocused(view);
    }

    public void onChildFocused(View view) {
        lastFocusedChild = view;
    }

    private void applyExpanded() {
        int labelVisibility = expanded ? VISIBLE : GONE;
        binding.label.setVisibility(labelVisibility);
        LinearLayout container = binding.navMenuContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            View label = container.getChildAt(i).findViewById(R.id.nav_item_label);
            if (label != null) {
                label.setVisibility(labelVisibility);
            }
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = getResources().getDimensionPixelSize(expanded ? R.dimen.nav_rail_expanded : R.dimen.nav_rail_collapsed);
            setLayoutParams(params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(focusWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusWatcher);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
