package app.core;

import android.content.DialogInterface;
import android.os.SystemClock;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * kind 0 expects an AdDialog owner; any other kind expects a Dispatchable.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AdDialog adDialog = (AdDialog) obj;
                // The pending runnable is removed first so it cannot run after this dismissal.
                adDialog.handler.removeCallbacks(adDialog.dismissRunnable);
                adDialog.wakeLock.release();
                AdTracker adTracker = AdTracker.INSTANCE;
                AdInfo adInfo = adDialog.ad;
                String format = adInfo.format;
                String tag = adDialog.tag;
                String requestId = adDialog.requestId;
                // visible_ms is uptime elapsed since startUptime, e.g. 12500 - 2500 = 10000;
                // uptime does not advance in deep sleep.
                AdTracker.track("ad_close", format, adInfo, tag, requestId, MapsKt.mapOf(new Pair("close_reason", adDialog.closeReason), new Pair("visible_ms", Long.valueOf(SystemClock.uptimeMillis() - adDialog.startUptime))));
                // onClose runs last, after the close has been recorded.
                adDialog.onClose.invoke();
                return;
            default:
                ((Dispatchable) obj).dispatch();
                return;
        }
    }
}
