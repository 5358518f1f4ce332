package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of the app's parcelled models; kind 0 is UpdateInfo. */
public final class ModelCreator implements Parcelable.Creator<UpdateInfo> {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final UpdateInfo createFromParcel(Parcel parcel) {
        // Same order as UpdateInfo.writeToParcel: long, versionName, apkUrl, notes, then force as 1 or 0.
        long versionCode = parcel.readLong();
        String versionName = parcel.readString();
        String apkUrl = parcel.readString();
        String notes = parcel.readString();
        return new UpdateInfo(versionCode, versionName, apkUrl, notes, parcel.readInt() != 0);
    }

    @Override
    public final UpdateInfo[] newArray(int size) {
        return new UpdateInfo[size];
    }
}
