package app.core;

public final class Preset {
    public final int widthDp;
    public final int heightDp;
    public final int qrDp;

    public Preset(int widthDp, int heightDp, int qrDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.qrDp = qrDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Preset) {
            Preset preset = (Preset) obj;
            if (this.widthDp == preset.widthDp && this.heightDp == preset.heightDp && this.qrDp == preset.qrDp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in equals order; e.g. (1, 2, 3) gives (1*31
        // + 2)*31 + 3 = 1026.
        return (((this.widthDp * 31) + this.heightDp) * 31) + this.qrDp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Preset(widthDp=");
        sb.append(this.widthDp);
        sb.append(", heightDp=");
        sb.append(this.heightDp);
        sb.append(", qrDp=");
        // Produces text such as "Preset(widthDp=1, heightDp=2, qrDp=3)".
        return StringHelpers.appendAndBuild(sb, this.qrDp, ")");
    }
}
