package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The QR block of a creative ("qr" in the manifest): the text the QR code carries (empty: the
 * ad's tracking link) and the hint shown under it.
 */
public final class AdBankRecord {
    public static final AdBankSerializerHolder Companion = new AdBankSerializerHolder();
    public final String text;
    public final String scanHint;

    public AdBankRecord(String text, String scanHint) {
        this.text = text;
        this.scanHint = scanHint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBankRecord)) {
            return false;
        }
        AdBankRecord other = (AdBankRecord) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.scanHint, other.scanHint);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + (this.scanHint == null ? 0 : this.scanHint.hashCode());
    }

    @Override
    public String toString() {
        return "AdBankRecord(text=" + this.text + ", scanHint=" + this.scanHint + ")";
    }
}
