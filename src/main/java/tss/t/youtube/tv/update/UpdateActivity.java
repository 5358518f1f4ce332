package tss.t.youtube.tv.update;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.OkHttpClient;

import app.core.ActionClickListener;
import app.core.AnalyticsLogger;
import app.core.ClickHandler2;
import app.core.HiltInjectableActivity;
import app.core.UpdateDownload;
import app.core.UpdateInfo;
import app.core.UpdateInstaller;

import tss.t.youtube.tv.R;

/**
 * The update screen: shows the new version's name and notes (extra "info", an UpdateInfo). Start
 * downloads the APK, checks it (UpdateInstaller.verifyApk, canInstall) and hands it to the system
 * installer; later records the choice and closes. A forced update offers no later. The
 * installer's answer comes back to this screen as an INSTALL_STATUS intent.
 */
public final class UpdateActivity extends HiltInjectableActivity {
    public static final int defaultFlag = 0;
    public static final String ACTION_INSTALL_STATUS = "tss.t.youtube.tv.update.INSTALL_STATUS";

    public UpdateInfo info;
    public UpdateInstaller installer;
    public TextView statusView;
    public Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.info = (UpdateInfo) getIntent().getParcelableExtra("info");
        if (this.info == null) {
            finish();
            return;
        }
        this.installer = new UpdateInstaller(getApplicationContext(), new OkHttpClient());
        setContentView(R.layout.activity_update);
        ((TextView) findViewById(R.id.update_version)).setText(getString(R.string.update_version, this.info.versionName));
        ((TextView) findViewById(R.id.update_notes)).setText(this.info.notes);
        this.statusView = findViewById(R.id.update_status);
        this.startButton = findViewById(R.id.update_start);
        this.startButton.setOnClickListener(new ActionClickListener(this, 3));
        Button laterButton = findViewById(R.id.update_later);
        laterButton.setOnClickListener(new ClickHandler2(this, 3));
        if (this.info.force) {
            laterButton.setVisibility(View.GONE);
        }
        this.startButton.requestFocus();
        if (ACTION_INSTALL_STATUS.equals(getIntent().getAction())) {
            onInstallStatus(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (ACTION_INSTALL_STATUS.equals(intent.getAction())) {
            onInstallStatus(intent);
        }
    }

    /** Start: download, check and install on a worker thread; the screen shows each step. */
    public final void startUpdate() {
        reportChoice("start");
        this.startButton.setEnabled(false);
        this.statusView.setText(R.string.update_downloading);
        new Thread(this::runUpdate, "update-download").start();
    }

    public final void reportChoice(String choice) {
        AnalyticsLogger.logEvent(MapsKt.mapOf(
                new Pair<>("choice", choice),
                new Pair<>("to_version", this.info.versionCode),
                new Pair<>("force", this.info.force)), "update_prompt");
    }

    private void runUpdate() {
        try {
            File apk = UpdateDownload.download(this.installer, this.info.apkUrl);
            UpdateInstaller.verifyApk(this.installer, apk);
            if (!this.installer.canInstall()) {
                // The user allows installs from this app in the system settings, then starts again.
                runOnUiThread(() -> {
                    this.statusView.setText(R.string.update_allow_installs);
                    this.startButton.setEnabled(true);
                    startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())));
                });
                return;
            }
            UpdateDownload.install(this.installer, apk, statusReceiver());
            runOnUiThread(() -> this.statusView.setText(R.string.update_installing));
        } catch (Throwable e) {
            AnalyticsLogger.logError("update/install", e, MapsKt.emptyMap());
            String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            runOnUiThread(() -> showFailure(message));
        }
    }

    /** The installer answers through this screen; FLAG_MUTABLE lets it add the status extras. */
    private IntentSender statusReceiver() {
        Intent intent = new Intent(this, UpdateActivity.class).setAction(ACTION_INSTALL_STATUS).putExtra("info", this.info);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender();
    }

    private void onInstallStatus(Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The system asks the user to confirm the install.
            Intent confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                startActivity(confirm);
            }
            return;
        }
        boolean ok = status == PackageInstaller.STATUS_SUCCESS;
        AnalyticsLogger.logEvent(MapsKt.mapOf(
                new Pair<>("result", ok ? "ok" : "error"),
                new Pair<>("to_version", this.info.versionCode)), "update_install");
        if (ok) {
            this.statusView.setText(R.string.update_installed);
        } else {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            showFailure(message != null ? message : String.valueOf(status));
        }
    }

    private void showFailure(String message) {
        this.statusView.setText(getString(R.string.update_install_failed, message));
        this.startButton.setEnabled(true);
    }
}
