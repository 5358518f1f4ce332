package app.core;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update screen's download and install step: the APK comes through the installer's client
 * into cache/updates, and goes to the system installer in a package-installer session.
 */
public final class UpdateDownload {
    private UpdateDownload() {
    }

    /**
     * Downloads url to cache/updates/update.apk. The bytes go to a ".part" file first, renamed
     * once complete, so a broken download never looks like an APK. A non-2xx status throws
     * IOException("HTTP <code>").
     */
    public static File download(UpdateInstaller installer, String url) throws IOException {
        File dir = new File(installer.context.getCacheDir(), "updates");
        dir.mkdirs();
        File part = new File(dir, "update.apk.part");
        File apk = new File(dir, "update.apk");
        Request request = new Request.Builder().url(url).header("User-Agent", "TSTube-Updater").build();
        try (Response response = installer.client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out);
            }
        }
        if (apk.exists()) {
            apk.delete();
        }
        if (!part.renameTo(apk)) {
            throw new IOException("cannot move " + part);
        }
        return apk;
    }

    /**
     * Writes the APK into a new install session of this package and commits it; the installer
     * answers through statusReceiver (EXTRA_STATUS). Returns the session id. A failed write
     * abandons the session.
     */
    public static int install(UpdateInstaller installer, File apk, IntentSender statusReceiver) throws IOException {
        Context context = installer.context;
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        int sessionId = packageInstaller.createSession(params);
        try (PackageInstaller.Session session = packageInstaller.openSession(sessionId)) {
            try {
                try (InputStream in = new FileInputStream(apk);
                     OutputStream out = session.openWrite("update.apk", 0, apk.length())) {
                    copy(in, out);
                    session.fsync(out);
                }
            } catch (IOException | RuntimeException e) {
                session.abandon();
                throw e;
            }
            session.commit(statusReceiver);
        }
        return sessionId;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
