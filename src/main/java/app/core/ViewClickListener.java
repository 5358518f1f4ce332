package app.core;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.List;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * kind fixes the target's expected type: 0 AdOverlayDialog2, 1 CommentsAdapter, 2
 * MaterialDatePicker, 3 PlayerActivity, and any other kind a Function0.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdOverlayDialog2 adOverlayDialog2 = (AdOverlayDialog2) obj;
                // The reason is assigned before dismiss() so it is already in place when dismissal
                // runs.
                adOverlayDialog2.closeReason = "user";
                adOverlayDialog2.dismiss();
                return;
            case 1:
                CommentsAdapter commentsAdapter = (CommentsAdapter) obj;
                // Clicks are ignored while the adapter is not focusable.
                if (commentsAdapter.focusable) {
                    commentsAdapter.listener.invoke();
                    return;
                }
                return;
            case 2:
                try { java.lang.reflect.Method m = MaterialDatePicker.class.getDeclaredMethod("lambda$initHeaderToggle$0", View.class); m.setAccessible(true); m.invoke(obj, view); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 3:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                playerActivity.openChannel("player");
                return;
            default:
                ((Function0) obj).invoke();
                return;
        }
    }
}
