package app.core;

import kotlin.jvm.internal.Intrinsics;

// Label and host of a connection target on port 443
public final class Target {
    public final String label;
    public final String host;

    /**
     * Only host is checked here; a null host throws before any field is assigned.
     */
    public Target(String label, String host) {
        Intrinsics.checkNotNullParameter(host, "host");

        this.label = label;
        this.host = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Target) {
            Target target = (Target) obj;
            if (Intrinsics.areEqual(this.label, target.label) && Intrinsics.areEqual(this.host, target.host)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The port is always 443, so it enters the hash as a constant and the result varies only
        // with label and host, matching equals.
        return ((this.host.hashCode() + ((this.label == null ? 0 : this.label.hashCode()) * 31)) * 31) + 443;
    }

    @Override
    public final String toString() {
        return LogHelper.concatFive("Target(label=", this.label, ", host=", this.host, ", port=443)");
    }
}
