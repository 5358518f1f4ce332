/*
 * Immutable editor write state holding the target with a video id, a character limit and the draft
 * text, with field-by-field equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OpenEditor implements WriteState {
    public final String draft;
    public final int maxChars;
    public final HasVideoId target;

    public OpenEditor(HasVideoId target, int maxChars, String draft) {
        this.target = target;
        this.maxChars = maxChars;
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenEditor)) {
            return false;
        }
        OpenEditor openEditor = (OpenEditor) other;
        if (!Intrinsics.areEqual(this.target, openEditor.target)) {
            return false;
        }
        if (this.maxChars != openEditor.maxChars) {
            return false;
        }
        return Intrinsics.areEqual(this.draft, openEditor.draft);
    }

    @Override
    public final int hashCode() {
        // Computes (target hash * 31 + maxChars) * 31 + draft hash; e.g. target hash 1, maxChars
        // 10 and draft "a" (hash 97) give 1271 + 97 = 1368. A null target or draft throws here,
        // though equals accepts nulls.
        return this.draft.hashCode() + (this.target.hashCode() * 31 + this.maxChars) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Open(target=");
        sb.append(this.target);
        sb.append(", maxChars=");
        sb.append(this.maxChars);
        sb.append(", draft=");
        return StringUtils2.concat(sb, this.draft, ")");
    }
}
