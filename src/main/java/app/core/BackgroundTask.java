/*
 * Runs one of two deferred jobs picked by $flowKey, with its arguments carried untyped in first,
 * second and third. Key 0 calls a private static method of CancelWorkRunnable through reflection;
 * any other key loads an image file into an AdOverlayView with Glide, using the AdPlanner's
 * application context.
 */
package app.core;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

public final class BackgroundTask implements Runnable {
    public final int $flowKey;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(int i, Object obj, Object obj2, Object obj3) {
        this.$flowKey = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$flowKey) {
            case 0:
                // The method is static, so the receiver is null and the three fields are passed in
                // order as WorkDatabase, String and WorkManagerImpl; any reflection failure is
                // rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = androidx.work.impl.utils.CancelWorkRunnable.class.getDeclaredMethod("forNameInline$lambda$5", WorkDatabase.class, String.class, WorkManagerImpl.class); m.setAccessible(true); m.invoke(null, this.first, this.second, this.third); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                break;
            default:
                AdPlanner adParams = (AdPlanner) this.first;
                File file = (File) this.second;
                AdOverlayView adOverlayView = (AdOverlayView) this.third;
                RequestBuilder request = (RequestBuilder) Glide.with(adParams.activity.getApplicationContext()).load(file);
                int measuredWidth = adOverlayView.getImage().getWidth();
                // Each side is clamped to at least 1 pixel, so a view not yet laid out still
                // yields a positive override size; for example, a 0x240 image view requests 1x240.
                if (measuredWidth < 1) {
                    measuredWidth = 1;
                }
                int measuredHeight = adOverlayView.getImage().getHeight();
                ((RequestBuilder) request.override(measuredWidth, measuredHeight < 1 ? 1 : measuredHeight)).into(adOverlayView.getImage());
                break;
        }
    }
}
