/*
 * One sort choice, made of a title, a token and whether it is selected; equality and hashing cover
 * all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SortOption {
    public final String title;
    public final String token;
    public final boolean selected;

    public SortOption(String title, String token, boolean selected) {
        this.title = title;
        this.token = token;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOption)) {
            return false;
        }
        SortOption sortOption = (SortOption) obj;
        return Intrinsics.areEqual(this.title, sortOption.title) && Intrinsics.areEqual(this.token, sortOption.token) && this.selected == sortOption.selected;
    }

    public final int hashCode() {
        // The title's hash is multiplied by 31 and combined with the token by HashCombiner, then
        // 1231 or 1237 is added for the flag, the same values Boolean.hashCode uses.
        return HashCombiner.combine(this.title.hashCode() * 31, 31, this.token) + (this.selected ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Sort(title=");
        sb.append(this.title);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
