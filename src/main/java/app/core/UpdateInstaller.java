/*
 * Guards installing an update: verifyApk reads the package info of a downloaded file and throws
 * IllegalStateException unless the file parses as an APK, names this app's package and carries a
 * newer version code; canInstall reports whether the platform lets this app request installs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Checks downloaded update APKs and whether this app may install packages.
 */
public final class UpdateInstaller {
    public final Context context;
    public final OkHttpClient client;

    public UpdateInstaller(Context context, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.context = context;
        this.client = client;
    }

    // Throws unless the archive belongs to this package and has a version code above the fixed one.
    public static final void verifyApk(UpdateInstaller installer, File file) {
        Context context = installer.context;
        PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        if (packageArchiveInfo == null) {
            throw new IllegalStateException("not an APK");
        }
        if (!Intrinsics.areEqual(packageArchiveInfo.packageName, context.getPackageName())) {
            throw new IllegalStateException("wrong package " + packageArchiveInfo.packageName);
        }
        long versionCode;
        // The long version code API exists from API 28; older releases expose only the int field.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = packageArchiveInfo.getLongVersionCode();
        } else {
            versionCode = packageArchiveInfo.versionCode;
        }
        // An equal version counts as not newer: 260401014 throws and 260401015 passes.
        if (versionCode <= 260401014L) {
            throw new IllegalStateException("not newer (" + versionCode + ")");
        }
    }

    public final boolean canInstall() {
        // Before API 26 there is no per-app install permission to check, so true is returned.
        return Build.VERSION.SDK_INT < 26 || this.context.getPackageManager().canRequestPackageInstalls();
    }
}
