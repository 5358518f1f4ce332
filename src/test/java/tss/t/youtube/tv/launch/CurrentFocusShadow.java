package tss.t.youtube.tv.launch;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's Activity.getCurrentFocus(): the focused view of the activity's window, as Android
 * answers it (Robolectric's ShadowActivity answers only a view that a test set). Named in
 * robolectric.properties, so the start command and the tests use it.
 */
@Implements(Activity.class)
public class CurrentFocusShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected View getCurrentFocus() {
        return activity.getWindow() == null ? null : activity.getWindow().getCurrentFocus();
    }
}
