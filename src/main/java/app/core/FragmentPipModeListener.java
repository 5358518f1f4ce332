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
     * Each picture-in-picture change goes to FragmentManager.b; any other argument type fails the
     * cast.
     */
    @Override
    public final void accept(Object info) {
        FragmentManager.b(fragmentManager, (PictureInPictureModeChangedInfo) info);
    }
}
