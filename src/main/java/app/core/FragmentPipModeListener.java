/*
 * Forwards picture-in-picture mode changes to one FragmentManager by invoking one of its private
 * methods through reflection.
 */
package app.core;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentPipModeListener implements Consumer {
    public final FragmentManager fragmentManager;

    public FragmentPipModeListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Each picture-in-picture change goes to the FragmentManager; any other argument type fails the
     * cast.
     */
    @Override
    public final void accept(Object info) {
        // If the method is absent or the invocation fails, the failure surfaces as
        // IllegalStateException with the reflective exception as its cause.
        try { java.lang.reflect.Method m = FragmentManager.class.getDeclaredMethod("lambda$new$3", PictureInPictureModeChangedInfo.class); m.setAccessible(true); m.invoke(fragmentManager, (PictureInPictureModeChangedInfo) info); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
