/*
 * Stand-in for the device's package installer (Android's part of an app's install session), in place
 * of Robolectric's, which answers a commit at once with no status: the session keeps the written APK;
 * its commit is answered, as for an installer that is not privileged, with STATUS_PENDING_USER_ACTION
 * and the system's confirm intent; when the app starts that intent, the user confirms, and the
 * session's APK is checked (an archive of the session's package) and answered STATUS_SUCCESS or
 * STATUS_FAILURE_INVALID. Used with @Config(shadows = DeviceInstaller.class).
 */
package tss.t.youtube.tv.launch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

@Implements(PackageInstaller.Session.class)
public class DeviceInstaller extends ShadowPackageInstaller.ShadowSession {
    /** The system installer's confirm screen (PackageInstaller.ACTION_CONFIRM_INSTALL, a system API). */
    static final String ACTION_CONFIRM_INSTALL = "android.content.pm.action.CONFIRM_INSTALL";

    /** Committed sessions waiting for the user's confirmation, by session id. */
    private static final Map<Integer, DeviceInstaller> committed = new ConcurrentHashMap<>();

    private File apk;
    private IntentSender statusReceiver;

    @Implementation
    protected OutputStream openWrite(String name, long offsetBytes, long lengthBytes) throws IOException {
        apk = File.createTempFile("session", ".apk");
        apk.deleteOnExit();
        return new FileOutputStream(apk);
    }

    @Implementation
    protected void commit(IntentSender statusReceiver) {
        int sessionId = ReflectionHelpers.getField(this, "sessionId");
        this.statusReceiver = statusReceiver;
        committed.put(sessionId, this);
        Intent confirm = new Intent(ACTION_CONFIRM_INSTALL).putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
        // The system's answer comes later, on the app's main thread.
        new Handler(Looper.getMainLooper()).post(() -> answer(sessionId, PackageInstaller.STATUS_PENDING_USER_ACTION,
                new Intent().putExtra(Intent.EXTRA_INTENT, confirm)));
    }

    /**
     * For an intent that the app started: when it is the confirm screen of a committed session, the
     * user confirms and the installer answers; false for any other intent.
     */
    public static boolean confirm(Intent intent) {
        DeviceInstaller session = ACTION_CONFIRM_INSTALL.equals(intent.getAction())
                ? committed.remove(intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1)) : null;
        if (session == null) return false;
        int sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo archive = app.getPackageManager().getPackageArchiveInfo(session.apk.getPath(), 0);
        String packageName = app.getPackageManager().getPackageInstaller().getSessionInfo(sessionId).getAppPackageName();
        if (archive != null && archive.packageName.equals(packageName)) {
            session.answer(sessionId, PackageInstaller.STATUS_SUCCESS, new Intent().putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, packageName));
        } else {
            session.answer(sessionId, PackageInstaller.STATUS_FAILURE_INVALID,
                    new Intent().putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INVALID_APK"));
        }
        return true;
    }

    /** Sends the status to the session's receiver, with the extras the installer adds. */
    private void answer(int sessionId, int status, Intent extras) {
        System.out.println("installer: session " + sessionId + " " + (status == PackageInstaller.STATUS_PENDING_USER_ACTION
                ? "asks the user to confirm" : status == PackageInstaller.STATUS_SUCCESS ? "installed" : "failed"));
        try {
            statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0,
                    extras.putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId), null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
