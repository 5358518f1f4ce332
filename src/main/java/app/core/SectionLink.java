package app.core;

import kotlin.jvm.internal.Intrinsics;

/** A home section to open, by its id ("trending", "subscriptions", ...). */
public final class SectionLink implements SearchSource {
    public final String section;

    public SectionLink(String section) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SectionLink && section.equals(((SectionLink) other).section));
    }

    @Override
    public int hashCode() {
        return section.hashCode();
    }

    @Override
    public String toString() {
        return "SectionLink(section=" + section + ")";
    }
}
