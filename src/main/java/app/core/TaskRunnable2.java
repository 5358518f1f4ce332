/*
 * Runnable whose kind selects the task. Kind 0 runs AppStartTrace.b on the trace, kind 1 calls
 * reportProgress on an AdBannerView, and any other kind hides an ImageView.
 */
package app.core;

import android.widget.ImageView;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace.b((AppStartTrace) this.target);
                return;
            case 1:
                ((AdBannerView) this.target).reportProgress();
                return;
            default:
                ImageView imageView = (ImageView) this.target;
                // The view is made GONE (8) first and its alpha is then reset to 1, so a later
                // show starts fully opaque.
                imageView.setVisibility(8);
                imageView.setAlpha(1.0f);
                return;
        }
    }
}
