/*
 * Ad fill result that carries only a reason. equals compares reasons by reference, so two
 * instances are equal exactly when they hold the same reason object.
 */
package app.core;

public final class NoFill implements AdFillResult {
    public final FillReason reason;

    public NoFill(FillReason fillReason) {
        this.reason = fillReason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoFill)) {
            return false;
        }
        return this.reason == ((NoFill) obj).reason;
    }

    public int hashCode() {
        // A null reason makes hashCode throw NullPointerException.
        return this.reason.hashCode();
    }

    public String toString() {
        return "NoFill(reason=" + this.reason + ")";
    }
}
