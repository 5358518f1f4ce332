package app.core;

import android.view.View;

import com.bumptech.glide.request.RequestOptions;

/**
 * Click listener that only reads the shared Glide request options and has no other effect.
 */
public final class ImageClickListener implements View.OnClickListener {
    /**
     * Reading the static field initialises GlideOptionsHolder on the first click.
     */
    @Override public void onClick(View v) {
        RequestOptions options = GlideOptionsHolder.requestOptions;
    }
}
