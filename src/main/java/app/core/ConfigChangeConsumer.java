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
     * The new configuration is only cast, never read; any non-Configuration argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object ignored) {
        Configuration unused = (Configuration) ignored;
        FragmentManager.d(fragmentManager);
    }
}
