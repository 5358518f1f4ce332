/*
 * Runs one of two deferred jobs, chosen by the integer given at construction. Job 0 loads an image
 * file into a banner's thumbnail with Glide, sized to the view and center-cropped. The other job
 * calls a private lambda of WorkManager's TimeLimiter through reflection.
 */
package app.core;

import android.widget.ImageView;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

public final class ImageLoadRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object file;

    public ImageLoadRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.host = obj;
        this.file = obj2;
    }

    @Override
    public final void run() {
        // Selector 0 loads the image; any other value runs the reflective call.
        switch (this.kind) {
            case 0:
                AdBannerView adBannerView = (AdBannerView) this.host;
                File file = (File) this.file;
                BaseRequestOptions request = Glide.with(adBannerView).load(file);
                ImageView thumbnail = adBannerView.thumbnail;
                int width = thumbnail.getWidth();
                // A view not laid out yet reports a width of 0, so the size is clamped to at least
                // 1 pixel; with a width of 0 the request uses 1.
                int targetWidth = width < 1 ? 1 : width;
                // The height is clamped the same way, and both values are passed to override()
                // before center-cropping into the thumbnail.
                int height = thumbnail.getHeight();
                ((RequestBuilder) ((RequestBuilder) request.override(targetWidth, height >= 1 ? height : 1)).centerCrop()).into(thumbnail);
                return;
            default:
                // The stored objects are passed as the TimeLimiter and StartStopToken arguments;
                // any reflection failure is rethrown as IllegalStateException.
                try { java.lang.reflect.Method m = TimeLimiter.class.getDeclaredMethod("track$lambda$0", TimeLimiter.class, StartStopToken.class); m.setAccessible(true); m.invoke(null, this.host, this.file); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
        }
    }
}
