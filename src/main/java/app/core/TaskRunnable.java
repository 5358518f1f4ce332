/*
 * Runnable that dispatches on kind to one of six actions on the stored target. These include
 * Firebase performance hooks, a reflective manifest refresh on a DASH media source, resetting two
 * buttons and showing the soft keyboard.
 */
package app.core;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.firebase.perf.metrics.AppStartTrace.c((com.google.firebase.perf.metrics.AppStartTrace) target);
                return;
            case 1:
                // The method is looked up by name and made accessible; any reflective failure is
                // rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = androidx.media3.exoplayer.dash.DashMediaSource.class.getDeclaredMethod("simulateManifestRefresh"); m.setAccessible(true); m.invoke(target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 2:
                com.dortevo.youtubeapi.service.internal.MediaServiceData.a((com.dortevo.youtubeapi.service.internal.MediaServiceData) target);
                return;
            case 3: {
                GlideOptionsHolder h = (GlideOptionsHolder) target;
                // Both buttons are deactivated together, so neither keeps its activated look.
                h.binding.primaryButton.setActivated(false);
                h.binding.secondaryButton.setActivated(false);
                return;
            }
            case 4:
                com.google.firebase.perf.transport.TransportManager.a((com.google.firebase.perf.transport.TransportManager) target);
                return;
            default:
                android.view.View focused = ((android.view.View) target);
                // The default kind expects the target to be a View; flag 1 passed to showSoftInput
                // is InputMethodManager.SHOW_IMPLICIT.
                android.view.inputmethod.InputMethodManager imm = focused.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class);
                imm.showSoftInput(focused, 1);
                return;
        }
    }
}
