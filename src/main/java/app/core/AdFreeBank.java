/*
 * Holds four bank-account strings as an immutable value with field-wise equality, hashing and a
 * readable toString. Two constructors fill it: the no-argument one sets all four fields to "", and
 * the mask one takes each argument only when its bit is set. No field is ever left null by either
 * constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AdFreeBank {

    public static final AdFreeBankCompanion Companion = new AdFreeBankCompanion();
    public final String bin;
    public final String accountNo;
    public final String accountName;
    public final String bankName;

    public AdFreeBank() {
        String str = "";
        this.bin = str;
        this.accountNo = str;
        this.accountName = str;
        this.bankName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFreeBank)) {
            return false;
        }
        AdFreeBank that = (AdFreeBank) obj;
        // Fields are compared one by one and the first mismatch returns false; all four fields
        // take part, the same four that feed hashCode, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.bin, that.bin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNo, that.accountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bin, accountNo and accountName are folded through HashCombiner with factor 31, and
        // bankName's hash is added last, so every field influences the result.
        int hash = HashCombiner.combine(HashCombiner.combine(this.bin.hashCode() * 31, 31, this.accountNo), 31, this.accountName);
        return this.bankName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return CloseHelper.build(StringConcat3.concatFive("AdFreeBank(bin=", this.bin, ", accountNo=", this.accountNo, ", accountName="), this.accountName, ", bankName=", this.bankName, ")");
    }

    /**
     * Each bit of mask selects one argument: 1 for bin, 2 for accountNo, 4 for accountName, 8 for
     * bankName; a clear bit stores "" instead. For example, mask 5 (bits 1 and 4) keeps bin and
     * accountName and blanks accountNo and bankName, whatever values were passed for them.
     */
    public AdFreeBank(String str, int mask, String accountNo, String accountName, String bankName) {
        if ((mask & 1) == 0) {
            this.bin = "";
        } else {
            this.bin = str;
        }
        if ((mask & 2) == 0) {
            this.accountNo = "";
        } else {
            this.accountNo = accountNo;
        }
        if ((mask & 4) == 0) {
            this.accountName = "";
        } else {
            this.accountName = accountName;
        }
        if ((mask & 8) == 0) {
            this.bankName = "";
            return;
        } else {
            this.bankName = bankName;
            return;
        }
    }
}
