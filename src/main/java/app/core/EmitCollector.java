/*
 * Flow collector with two behaviours chosen by kind. Kind 0 watches scan acknowledgements and
 * marks an ad dialog's hint text as done. Any other kind pushes each emitted list into the
 * playlist overlay. Both branches return Unit immediately.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    public EmitCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (kind) {
            // The hint changes only when the acknowledgement nonce equals the dialog's adTag and
            // the hint view exists; both the text and the colour are updated.
            case 0: { String adId = ((AdScanAck) o).nonce; AdOverlayDialog dialog = (AdOverlayDialog) target; String adTag = dialog.adTag; android.content.Context ctx = dialog.activity; android.widget.TextView tv = dialog.scanHintView; if (Intrinsics.areEqual(adId, adTag)) { if (tv != null) { android.content.Context c = ctx; tv.setText("✓ " + c.getString(tss.t.youtube.tv.R.string.ad_scan_done)); } if (tv != null) { android.content.Context c = ctx; tv.setTextColor(c.getColor(tss.t.youtube.tv.R.color.accent_cyan)); } } return Unit.INSTANCE; }
            // Lists emitted before the playlist overlay exists are dropped, not queued.
            default: { java.util.List q = (java.util.List) o; PlaylistOverlay plo = ((ActivityBindings) target).playlistOverlay; if (plo != null) { plo.setItems(q); } return Unit.INSTANCE; }
        }
    }
}
