/*
 * Immutable update description passed between Android components as a Parcelable, with value
 * equality and a readable toString. writeToParcel writes versionCode, versionName, apkUrl, notes
 * and force in that order, with force as the int 1 or 0. The ModelCreator built with 0 must read
 * the fields back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * App update description: version code and name, APK URL, release notes and
 * whether the update is forced.
 */
public final class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new ModelCreator(0);
    public final long versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String notes;
    public final boolean force;

    public UpdateInfo(long versionCode, String versionName, String apkUrl, String notes, boolean force) {
        // The three strings must be non-null, and a null one throws here. hashCode relies on this
        // when it calls hashCode on them directly.
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.notes = notes;
        this.force = force;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() { return 0; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInfo)) return false;
        UpdateInfo rhs = (UpdateInfo) other;
        if (this.versionCode != rhs.versionCode) return false;
        if (!Intrinsics.areEqual(this.versionName, rhs.versionName)) return false;
        if (!Intrinsics.areEqual(this.apkUrl, rhs.apkUrl)) return false;
        if (!Intrinsics.areEqual(this.notes, rhs.notes)) return false;
        return this.force == rhs.force;
    }

    public int hashCode() {
        int result = Long.hashCode(this.versionCode);
        result = result * 31 + this.versionName.hashCode();
        result = result * 31 + this.apkUrl.hashCode();
        result = result * 31 + this.notes.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = result * 31 + (this.force ? 1231 : 1237);
        return result;
    }

    public String toString() { return "UpdateInfo(versionCode=" + this.versionCode + ", " + "versionName=" + this.versionName + ", " + "apkUrl=" + this.apkUrl + ", " + "notes=" + this.notes + ", " + "force=" + this.force + ")"; }
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.apkUrl);
        dest.writeString(this.notes);
        dest.writeInt(this.force ? 1 : 0);
    }
}
