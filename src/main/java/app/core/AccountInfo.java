/*
 * Immutable value holder for an account's name, email and avatar URL, with value-based equality,
 * hashing and a readable string form; equals and hashCode use the same three fields, so two
 * instances built from equal strings compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {
    public final String avatarUrl;
    public final String email;
    public final String name;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public AccountInfo(String name, String email, String avatarUrl) {
        this.name = name;
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo that = (AccountInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null email or avatarUrl on both
        // sides still matches.
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl);
    }

    public final int hashCode() {
        // name is dereferenced directly, so a null name throws NullPointerException here, while a
        // null email or avatarUrl hashes as 0; the result is (name*31 + email)*31 + avatarUrl.
        int nameHash = this.name.hashCode() * 31;
        String email = this.email;
        int withEmail = (nameHash + (email == null ? 0 : email.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        return withEmail + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    public final String toString() {
        // Produces text such as "AccountInfo(name=A, email=null, avatarUrl=u)" through two concat
        // helpers.
        return StringUtils2.concat(StringConcat3.concatFive("AccountInfo(name=", this.name, ", email=", this.email, ", avatarUrl="), this.avatarUrl, ")");
    }
}
