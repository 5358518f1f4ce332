/*
 * Value holder pairing a title with its item list, with equality, hash and text form computed over
 * both fields.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Shelf {
    public final String title;
    public final List items;

    public Shelf(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shelf)) return false;
        Shelf o = (Shelf) other;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        return Intrinsics.areEqual(this.items, o.items);
    }

    @Override
    public final int hashCode() {
        // The hash is items hash plus 31 times title hash, e.g. a title hash of 2 and an items
        // hash of 5 give 67.
        return this.items.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Shelf(title=" + this.title + ", items=" + this.items + ")";
    }
}
