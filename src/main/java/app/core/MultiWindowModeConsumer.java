/*
 * Forwards multi-window mode change notifications to a FragmentManager by calling its private
 * lambda handler through reflection.
 */
package app.core;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class MultiWindowModeConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public MultiWindowModeConsumer(FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming object must be a MultiWindowModeChangedInfo; a failed lookup or call is
        // rethrown as IllegalStateException.
        try { java.lang.reflect.Method m = FragmentManager.class.getDeclaredMethod("lambda$new$2", MultiWindowModeChangedInfo.class); m.setAccessible(true); m.invoke(this.fragmentManager, (MultiWindowModeChangedInfo) obj); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
