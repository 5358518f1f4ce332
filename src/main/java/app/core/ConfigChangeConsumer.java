package app.core;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Configuration change listener that notifies the FragmentManager.
 */
public final class ConfigChangeConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public ConfigChangeConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The new configuration is passed on; any non-Configuration argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object newConfig) {
        try { java.lang.reflect.Method m = FragmentManager.class.getDeclaredMethod("lambda$new$0", Configuration.class); m.setAccessible(true); m.invoke(fragmentManager, (Configuration) newConfig); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
