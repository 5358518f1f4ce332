package app.core;

/** One section entry of the navigation rail: its view id, label and icon. */
public final class NavItem {
    public final int id;
    /** The same value as {@link #id}. */
    public final int itemId;
    public final int titleRes;
    public final int iconRes;

    public NavItem(int id, int titleRes, int iconRes) {
        this.id = id;
        this.itemId = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public String toString() {
        return "NavItem(id=" + id + ")";
    }
}
